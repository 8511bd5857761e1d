package app.core;

/**
 * A section header of the block list: 0 for contacts, 1 for businesses, 2 for the rest.
 */
public class HeaderItem {
    public final int id;

    public HeaderItem(int id) {
        this.id = id;
    }
}
