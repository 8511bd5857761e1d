package app.core;

/**
 * A handler of the notifications the server pushes to the app's connection: made with the types
 * it takes, it registers itself with the notification context, which hands it each notification
 * of those types.
 */
public abstract class NotificationHandler {
    public final NotificationContext notificationContext;
    public final BusinessAddressStore connection;
    public final ChatContext2 chatContext;
    public final ChatSettings chatSettings;
    public final int[] types;
    /** Whether the handler also takes notifications that waited while the app was offline. */
    public final boolean offline;

    public NotificationHandler(NotificationContext notificationContext, BusinessAddressStore connection, ChatContext2 chatContext, ChatSettings chatSettings, int[] types, boolean offline) {
        this.notificationContext = notificationContext;
        this.connection = connection;
        this.chatContext = chatContext;
        this.chatSettings = chatSettings;
        this.types = types;
        this.offline = offline;
        notificationContext.register(this);
    }

    /** Handles one notification of a type this handler registered for. */
    public abstract void handleNotification(DbRow notificationRow, int notificationType) throws DbException;
}
