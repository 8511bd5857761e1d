package app.core;

/**
 * Applies synced changes of the starred message to the app's state.
 */
public class StarredMessageHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;

    public StarredMessageHandler(MeManager meManager, AppStorage appStorage) {
        this.meManager = meManager;
        this.appStorage = appStorage;
    }
}
