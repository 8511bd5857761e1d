package app.core;

/**
 * Applies synced changes of the account sync to the app's state.
 */
public class AccountSyncHandler extends SyncHandler {
    public final AppStorage appStorage;

    public AccountSyncHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
