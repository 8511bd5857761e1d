package app.core;

/**
 * An alert card of an ads list: its icon, title, body, button (empty for none) with the action it
 * runs, a second text and its style (1 an error, 2 a notice).
 */
public class AlertCardModel extends AdListItem {
    public final AlertIcon icon;
    public final String title;
    public final String body;
    public final String buttonText;
    public final String secondaryText;
    public final int style;

    public AlertCardModel(ClickListener action, AlertIcon icon, String title, String body, String buttonText, String secondaryText, int style) {
        super(action, 0);
        this.icon = icon;
        this.title = title;
        this.body = body;
        this.buttonText = buttonText;
        this.secondaryText = secondaryText;
        this.style = style;
    }

    /** The button's text, the card's first. */
    public String getPrimaryText() {
        return buttonText;
    }

    /** The card's level: its style. */
    public int getLevel() {
        return style;
    }
}
