package app.core;

/**
 * Applies synced changes of the primary version to the app's state.
 */
public class PrimaryVersionHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;

    public PrimaryVersionHandler(MeManager meManager, AppStorage appStorage) {
        this.meManager = meManager;
        this.appStorage = appStorage;
    }
}
