package app.core;

import java.util.concurrent.TimeUnit;

/** Lengths of time as the coroutine waits take them. */
public final class Durations {
    private Durations() {
    }

    /** The amount of the unit, in milliseconds. */
    public static long of(TimeUnit unit, long amount) {
        return unit.toMillis(amount);
    }
}
