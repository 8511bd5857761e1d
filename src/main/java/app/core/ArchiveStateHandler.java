package app.core;

/**
 * Applies synced changes of the archive state to the app's state.
 */
public class ArchiveStateHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;

    public ArchiveStateHandler(MeManager meManager, AppStorage appStorage) {
        this.meManager = meManager;
        this.appStorage = appStorage;
    }
}
