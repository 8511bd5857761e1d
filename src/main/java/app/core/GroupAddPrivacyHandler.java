package app.core;

/**
 * Applies synced changes of the group add privacy to the app's state.
 */
public class GroupAddPrivacyHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;

    public GroupAddPrivacyHandler(MeManager meManager, AppStorage appStorage) {
        this.meManager = meManager;
        this.appStorage = appStorage;
    }
}
