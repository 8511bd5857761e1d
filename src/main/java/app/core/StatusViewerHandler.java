package app.core;

/**
 * Applies synced changes of the status viewer to the app's state.
 */
public class StatusViewerHandler extends SyncHandler {
    public final StatusPrivacyStore statusPrivacyStore;
    public final AppStorage appStorage;

    public StatusViewerHandler(StatusPrivacyStore statusPrivacyStore, AppStorage appStorage) {
        this.statusPrivacyStore = statusPrivacyStore;
        this.appStorage = appStorage;
    }
}
