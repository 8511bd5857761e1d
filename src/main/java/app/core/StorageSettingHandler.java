package app.core;

/**
 * Applies synced changes of the storage setting to the app's state.
 */
public class StorageSettingHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public StorageSettingHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
