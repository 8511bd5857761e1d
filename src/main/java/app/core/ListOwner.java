package app.core;

/**
 * A list whose long-pressed items go to its listener.
 */
public class ListOwner {
    public final Listener listener;

    public ListOwner(Listener listener) {
        this.listener = listener;
    }

    /** Told of a long-pressed item. */
    public interface Listener {
        void onListItemLongClicked(ListItem item);
    }
}
