package app.core;

/** Boxed longs. */
public final class LongUtils {
    private LongUtils() {
    }

    /** The start value of a sum: 0. */
    public static Long defaultLong() {
        return 0L;
    }
}
