package app.core;

/**
 * Applies synced changes of the account link to the app's state.
 */
public class AccountLinkHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public AccountLinkHandler(MeManager meManager, AppStorage appStorage, MenuSettings menuSettings) {
        this.meManager = meManager;
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
