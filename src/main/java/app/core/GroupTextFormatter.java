package app.core;

/** Formats how long a channel member's role lasts: its expiry, in seconds, as whole days. */
public class GroupTextFormatter {
    public String format(int expirySeconds) {
        return String.valueOf(quantity(expirySeconds));
    }

    /** The days the expiry spans, rounded up. */
    public int quantity(int expirySeconds) {
        return (int) Math.ceil(expirySeconds / 86400.0);
    }
}
