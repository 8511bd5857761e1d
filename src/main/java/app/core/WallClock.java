package app.core;

/**
 * The time now, in milliseconds.
 */
public class WallClock {
    public long now() {
        return System.currentTimeMillis();
    }
}
