package app.core;

/**
 * Applies synced changes of the clear chat to the app's state.
 */
public class ClearChatHandler extends SyncHandler {
    public final AppStorage appStorage;

    public ClearChatHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
