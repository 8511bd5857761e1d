package app.core;

/** A pair of numbers, a lower and an upper one. */
public class Range {
    public final Number lower;
    public final Number upper;

    public Range(Number lower, Number upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
