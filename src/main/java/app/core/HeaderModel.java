package app.core;

/** A header row of the ads settings, with the action a tap on it runs (or null). */
public class HeaderModel extends AdListItem {
    public final String text;

    public HeaderModel(Object clickAction, String text) {
        super(clickAction, 0);
        this.text = text;
    }
}
