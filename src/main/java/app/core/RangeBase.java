package app.core;

/** A range of long values from start to end, both included, whose bounds subclasses read as they need. */
public class RangeBase {
    public final long start;
    public final long end;

    public RangeBase(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
