package app.core;

/** A summary row of the ad settings: its title and text (kind 1 the ad, 2 the estimated reach). */
public class SummaryItem extends AdListItem {
    public final String title;
    public final String text;
    public final int kind;

    public SummaryItem(String title, String text, int kind) {
        super(null, kind);
        this.title = title;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return text == null ? title : title + ": " + text;
    }

    /** The text, shown under the title. */
    public String getSubtitle() {
        return text;
    }
}
