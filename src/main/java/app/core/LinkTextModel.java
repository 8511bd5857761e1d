package app.core;

/** A text row of an ads list, shown as a heading when asked, with the action a tap runs (or null). */
public class LinkTextModel extends AdListItem {
    public final String text;
    public final boolean heading;

    public LinkTextModel(Object clickAction, String text, boolean heading) {
        super(clickAction, 0);
        this.text = text;
        this.heading = heading;
    }

    /** A heading with no action. */
    public LinkTextModel(String text) {
        this(null, text, true);
    }

    /** Whether a tap on the row runs its action. */
    public boolean getHasClick() {
        return clickAction != null;
    }
}
