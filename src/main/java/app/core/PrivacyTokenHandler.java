package app.core;

/**
 * Applies synced changes of the privacy token to the app's state.
 */
public class PrivacyTokenHandler extends SyncHandler {
    public final PrivacySettingsStore privacySettingsStore;
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public PrivacyTokenHandler(PrivacySettingsStore privacySettingsStore, AppStorage appStorage, MenuSettings menuSettings) {
        this.privacySettingsStore = privacySettingsStore;
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
