package app.core;

/**
 * Applies synced changes of the notification tone to the app's state.
 */
public class NotificationToneHandler extends SyncHandler {
    public final MeManager meManager;
    public final NotificationSettings notificationSettings;
    public final AppStorage appStorage;

    public NotificationToneHandler(MeManager meManager, NotificationSettings notificationSettings, AppStorage appStorage) {
        this.meManager = meManager;
        this.notificationSettings = notificationSettings;
        this.appStorage = appStorage;
    }
}
