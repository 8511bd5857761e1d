package app.core;

/**
 * Applies synced changes of the pinned chat to the app's state.
 */
public class PinnedChatHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;

    public PinnedChatHandler(MeManager meManager, AppStorage appStorage) {
        this.meManager = meManager;
        this.appStorage = appStorage;
    }
}
