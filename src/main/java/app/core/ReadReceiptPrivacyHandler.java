package app.core;

/**
 * Applies synced changes of the read receipt privacy to the app's state.
 */
public class ReadReceiptPrivacyHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;

    public ReadReceiptPrivacyHandler(MeManager meManager, AppStorage appStorage) {
        this.meManager = meManager;
        this.appStorage = appStorage;
    }
}
