package app.core;

/**
 * Applies synced changes of the chat backup to the app's state.
 */
public class ChatBackupHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public ChatBackupHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
