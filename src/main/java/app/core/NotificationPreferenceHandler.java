package app.core;

/**
 * Applies synced changes of the notification preference to the app's state.
 */
public class NotificationPreferenceHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public NotificationPreferenceHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
