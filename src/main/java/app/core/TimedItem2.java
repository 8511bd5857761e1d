package app.core;

/** A list item whose timing carries its timestamp. */
public final class TimedItem2 {
    public final TimestampedItem timing;

    public TimedItem2(TimestampedItem timing) {
        this.timing = timing;
    }
}
