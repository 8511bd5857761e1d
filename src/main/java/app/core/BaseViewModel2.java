package app.core;

/**
 * The app's clock: the time against which subscriptions and other timed states are judged.
 */
public class BaseViewModel2 {
    /** The current time in milliseconds since the epoch. */
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
