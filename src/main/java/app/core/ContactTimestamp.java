package app.core;

/**
 * When a contact was last seen, in milliseconds since the epoch.
 */
public class ContactTimestamp {
    public long value;

    public ContactTimestamp(long value) {
        this.value = value;
    }
}
