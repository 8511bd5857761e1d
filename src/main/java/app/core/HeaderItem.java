package app.core;

/**
 * A section header: of the block list, by id (0 for contacts, 1 for businesses, 2 for the rest),
 * or of the orders hub, by its text.
 */
public class HeaderItem extends BaseListItem {
    public final int id;
    public final CharSequence text;

    public HeaderItem(int id) {
        super(0);
        this.id = id;
        this.text = null;
    }

    public HeaderItem(CharSequence text) {
        super(0);
        this.id = 0;
        this.text = text;
    }
}
