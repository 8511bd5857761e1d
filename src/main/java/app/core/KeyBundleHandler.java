package app.core;

/**
 * Applies synced changes of the key bundle to the app's state.
 */
public class KeyBundleHandler extends SyncHandler {
    public final AppStorage appStorage;

    public KeyBundleHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
