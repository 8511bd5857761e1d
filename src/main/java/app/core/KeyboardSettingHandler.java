package app.core;

/**
 * Applies synced changes of the keyboard setting to the app's state.
 */
public class KeyboardSettingHandler extends SyncHandler {
    public final AppStorage appStorage;

    public KeyboardSettingHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
