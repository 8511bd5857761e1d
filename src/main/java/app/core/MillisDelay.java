package app.core;

/** A wait in milliseconds, as {@link Timeout} takes it. */
public final class MillisDelay {
    private MillisDelay() {
    }

    /** The wait of the milliseconds given; none below zero. */
    public static long of(long millis) {
        return Math.max(0, millis);
    }
}
