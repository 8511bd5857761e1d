package app.core;

/** An item with a comparable sort key. */
public final class SortKeyed {
    public final Comparable sortKey;

    public SortKeyed(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
