package app.core;

/**
 * Applies synced changes of the push name to the app's state.
 */
public class PushNameHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;

    public PushNameHandler(MeManager meManager, AppStorage appStorage) {
        this.meManager = meManager;
        this.appStorage = appStorage;
    }
}
