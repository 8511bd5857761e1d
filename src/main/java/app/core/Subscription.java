package app.core;

import java.util.Objects;

/**
 * One row of the subscriptions table: a subscription's id, status, source ("BLUE" or "PREMIUM")
 * and the times, in milliseconds, between which it runs.
 */
public class Subscription {
    /** The statuses in which a subscription may still be running, depending on its times. */
    public static final String[] DEFAULT_STATUSES = {"active", "canceled", "discount_trial", "free_trial", "in_grace_period"};

    public final String id;
    public final String status;
    public final Long startTime;
    public final Long endTime;
    public final boolean platformChanged;
    public final String source;

    public Subscription(String id, String status, Long startTime, Long endTime, boolean platformChanged, String source) {
        this.id = id;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.platformChanged = platformChanged;
        this.source = source;
    }

    /**
     * Whether the subscription runs at the time: it has started (or has no start time) and has not
     * ended (or has no end time).
     */
    public boolean isActiveAt(long timeMillis) {
        boolean started = startTime == null || startTime.longValue() <= timeMillis;
        boolean notEnded = endTime == null || timeMillis < endTime.longValue();
        return started && notEnded;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Subscription)) {
            return false;
        }
        Subscription that = (Subscription) other;
        return platformChanged == that.platformChanged && Objects.equals(id, that.id) && Objects.equals(status, that.status)
                && Objects.equals(startTime, that.startTime) && Objects.equals(endTime, that.endTime) && Objects.equals(source, that.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, status, startTime, endTime, platformChanged, source);
    }
}
