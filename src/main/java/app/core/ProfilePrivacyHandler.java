package app.core;

/**
 * Applies synced changes of the profile privacy to the app's state.
 */
public class ProfilePrivacyHandler extends SyncHandler {
    public final PrivacySettingsStore privacySettingsStore;
    public final AppStorage appStorage;
    public final ProfileConfig profileConfig;

    public ProfilePrivacyHandler(PrivacySettingsStore privacySettingsStore, AppStorage appStorage, ProfileConfig profileConfig) {
        this.privacySettingsStore = privacySettingsStore;
        this.appStorage = appStorage;
        this.profileConfig = profileConfig;
    }
}
