package app.core;

/** An item with an int rank; a higher rank comes first. */
public final class RankedItem2 {
    public final int rank;

    public RankedItem2(int rank) {
        this.rank = rank;
    }
}
