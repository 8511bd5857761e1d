package app.core;

/**
 * A status as the updates tab lists it: its id, who posted it, its text, when it was posted and
 * when it expires. A status is a message, with its text and time.
 */
public final class StatusItem extends IncomingMessageEvent {
    public final String id;
    public final String from;
    public final long expiry;

    /** Whether the account has muted the poster. */
    public boolean muted;

    public StatusItem(String id, String from, String text, long timestamp, long expiry) {
        super(new FMessageKey(null, false, id));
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
