package app.core;

/** An item scored both as an int and as a float. */
public final class ScoredItem2 {
    public final int intScore;
    public final float floatScore;

    public ScoredItem2(int intScore, float floatScore) {
        this.intScore = intScore;
        this.floatScore = floatScore;
    }
}
