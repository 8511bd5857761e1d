package app.core;

/**
 * Applies synced changes of the mute settings to the app's state.
 */
public class MuteSettingsHandler extends SyncHandler {
    public final MeManager meManager;
    public final NotificationSettings notificationSettings;
    public final AppStorage appStorage;

    public MuteSettingsHandler(MeManager meManager, NotificationSettings notificationSettings, AppStorage appStorage) {
        this.meManager = meManager;
        this.notificationSettings = notificationSettings;
        this.appStorage = appStorage;
    }
}
