package app.core;

/**
 * Applies synced changes of the chat state to the app's state.
 */
public class ChatStateHandler extends SyncHandler {
    public final AppStorage appStorage;

    public ChatStateHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
