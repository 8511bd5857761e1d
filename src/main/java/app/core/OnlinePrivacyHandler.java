package app.core;

/**
 * Applies synced changes of the online privacy to the app's state.
 */
public class OnlinePrivacyHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;

    public OnlinePrivacyHandler(MeManager meManager, AppStorage appStorage) {
        this.meManager = meManager;
        this.appStorage = appStorage;
    }
}
