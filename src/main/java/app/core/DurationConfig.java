package app.core;

/** How many days an ad runs by default, and the fewest and most days allowed. */
public final class DurationConfig {
    public final int defaultDays;
    public final int minimumDays;
    public final int maximumDays;

    public DurationConfig(int defaultDays, int minimumDays, int maximumDays) {
        this.defaultDays = defaultDays;
        this.minimumDays = minimumDays;
        this.maximumDays = maximumDays;
    }
}
