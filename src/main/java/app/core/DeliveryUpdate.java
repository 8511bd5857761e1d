package app.core;

/** One message of a channel's delivery updates: its node holds the message's server id and its issue type (0 removed, 1 restored). */
public class DeliveryUpdate {
    public final NotificationNode node;

    public DeliveryUpdate(NotificationNode node) {
        this.node = node;
    }
}
