package app.core;

/**
 * Applies synced changes of the delete chat to the app's state.
 */
public class DeleteChatHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;

    public DeleteChatHandler(MeManager meManager, AppStorage appStorage) {
        this.meManager = meManager;
        this.appStorage = appStorage;
    }
}
