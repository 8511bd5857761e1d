package app.core;

/** A count with a second number that breaks ties between equal counts. */
public final class Counter {
    public final long count;
    public final long tiebreak;

    public Counter(long count, long tiebreak) {
        this.count = count;
        this.tiebreak = tiebreak;
    }
}
