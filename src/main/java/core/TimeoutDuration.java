package core;

/** How long a suspended call may take, in milliseconds. */
public final class TimeoutDuration {
    public final long millis;

    private TimeoutDuration(long millis) {
        this.millis = millis;
    }

    public static TimeoutDuration of(long millis) {
        return new TimeoutDuration(millis);
    }
}
