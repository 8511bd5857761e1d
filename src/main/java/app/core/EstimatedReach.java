package app.core;

/** How many people an ad may reach a day: the lower and upper bound. */
public class EstimatedReach {
    public final long lower;
    public final long upper;

    public EstimatedReach(long lower, long upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
