package app.core;

/** A text row of an ads list. */
public class TitleModel extends AdListItem {
    public final String text;

    public TitleModel(String text) {
        super(null, 0);
        this.text = text;
    }
}
