package app.core;

/**
 * Applies synced changes of the last seen privacy to the app's state.
 */
public class LastSeenPrivacyHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;

    public LastSeenPrivacyHandler(MeManager meManager, AppStorage appStorage) {
        this.meManager = meManager;
        this.appStorage = appStorage;
    }
}
