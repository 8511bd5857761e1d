package app.core;

/** An item with an int rank and a float score. */
public final class FloatRanked {
    public final int rank;
    public final float score;

    public FloatRanked(int rank, float score) {
        this.rank = rank;
        this.score = score;
    }
}
