package app.core;

/** A tag that carries a timestamp in milliseconds. */
public final class TimestampTag implements Tag {
    public final long timestamp;

    public TimestampTag(long timestamp) {
        this.timestamp = timestamp;
    }
}
