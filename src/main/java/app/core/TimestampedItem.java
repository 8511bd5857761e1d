package app.core;

/** An item with a timestamp in milliseconds. */
public final class TimestampedItem {
    public final long timestamp;

    public TimestampedItem(long timestamp) {
        this.timestamp = timestamp;
    }
}
