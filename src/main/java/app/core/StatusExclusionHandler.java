package app.core;

/**
 * Applies synced changes of the status exclusion to the app's state.
 */
public class StatusExclusionHandler extends SyncHandler {
    public final StatusPrivacyStore statusPrivacyStore;
    public final AppStorage appStorage;

    public StatusExclusionHandler(StatusPrivacyStore statusPrivacyStore, AppStorage appStorage) {
        this.statusPrivacyStore = statusPrivacyStore;
        this.appStorage = appStorage;
    }
}
