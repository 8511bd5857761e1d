package app.core;

/** A comparable rank value. */
public final class Rank {
    public final Comparable rank;

    public Rank(Comparable rank) {
        this.rank = rank;
    }
}
