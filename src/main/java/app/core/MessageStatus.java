package app.core;

/**
 * The delivery status of a message, numbered by its position.
 */
public enum MessageStatus {
    ERROR,
    PENDING,
    SERVER_ACK,
    DELIVERY_ACK,
    READ,
    PLAYED;

    /** The status with this number, or null for a number no status has. */
    public static MessageStatus fromValue(int value) {
        MessageStatus[] statuses = values();
        return value >= 0 && value < statuses.length ? statuses[value] : null;
    }
}
