package app.core;

/**
 * A status as the updates tab lists it: its id, who posted it, its text, when it was posted and
 * when it expires.
 */
public final class StatusItem {
    public final String id;
    public final String from;
    public final String text;
    public final long timestamp;
    public final long expiry;

    /** Whether the account has muted the poster. */
    public boolean muted;

    public StatusItem(String id, String from, String text, long timestamp, long expiry) {
        this.id = id;
        this.from = from;
        this.text = text;
        this.timestamp = timestamp;
        this.expiry = expiry;
    }

    public long getExpiry() {
        return expiry;
    }
}
