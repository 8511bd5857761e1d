package app.core;

/** A value read from a notification with the id it came with: a sender's jid, a message's server id and issue type. */
public class NotificationNode {
    public final Object id;
    public final Object value;

    public NotificationNode(Object id, Object value) {
        this.id = id;
        this.value = value;
    }
}
