package app.core;

/** A named item with a rank. */
public final class RankedItem {
    public final long rank;
    public final String name;

    public RankedItem(long rank, String name) {
        this.rank = rank;
        this.name = name;
    }
}
