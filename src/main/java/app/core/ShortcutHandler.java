package app.core;

/**
 * Applies synced changes of the shortcut to the app's state.
 */
public class ShortcutHandler extends SyncHandler {
    public final AppStorage appStorage;

    public ShortcutHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
