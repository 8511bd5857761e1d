package app.core;

/**
 * Applies synced changes of the chat list filter to the app's state.
 */
public class ChatListFilterHandler extends SyncHandler {
    public final AppStorage appStorage;

    public ChatListFilterHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
