package app.core;

/** The status list's "see all" row: the string resources of its labels and the position it opens at. */
public class SeeAllItem implements StatusListItem {
    public final Iterable<Integer> ids;
    public final int position;

    public SeeAllItem(Iterable<Integer> ids, int position) {
        this.ids = ids;
        this.position = position;
    }
}
