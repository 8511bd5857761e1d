package app.core;

/**
 * The orders hub's banner that teaches selling with orders, at its place in the list.
 */
public class EducationVideoItem extends BaseListItem {
    public final int index;

    public EducationVideoItem(int index) {
        super(6);
        this.index = index;
    }
}
