package app.core;

/** Time and small screen helpers the app's code calls. */
public final class Clock {
    private Clock() {
    }

    /** The current wall-clock time in milliseconds since the epoch. */
    public static Double now() {
        return (double) System.currentTimeMillis();
    }
}
