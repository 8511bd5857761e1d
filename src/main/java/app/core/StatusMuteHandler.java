package app.core;

/**
 * Applies synced changes of the status mute to the app's state.
 */
public class StatusMuteHandler extends SyncHandler {
    public final MeManager meManager;
    public final StatusPrivacyStore statusPrivacyStore;
    public final AppStorage appStorage;

    public StatusMuteHandler(MeManager meManager, StatusPrivacyStore statusPrivacyStore, AppStorage appStorage) {
        this.meManager = meManager;
        this.statusPrivacyStore = statusPrivacyStore;
        this.appStorage = appStorage;
    }
}
