package core;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;

/** Turns a duration in a unit into milliseconds. */
public final class DurationConverter {
    private DurationConverter() {
    }

    public static long convert(DurationUnit unit, int value) {
        return TimeUnit.valueOf(unit.name()).toMillis(value);
    }
}
