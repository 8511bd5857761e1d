package app.core;

/**
 * Applies synced changes of the privacy update to the app's state.
 */
public class PrivacyUpdateHandler extends SyncHandler {
    public final PrivacySettingsStore privacySettingsStore;
    public final AppStorage appStorage;

    public PrivacyUpdateHandler(PrivacySettingsStore privacySettingsStore, AppStorage appStorage) {
        this.privacySettingsStore = privacySettingsStore;
        this.appStorage = appStorage;
    }
}
