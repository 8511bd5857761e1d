package app.core;

/**
 * Applies synced changes of the auto download to the app's state.
 */
public class AutoDownloadHandler extends SyncHandler {
    public final AppStorage appStorage;

    public AutoDownloadHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
