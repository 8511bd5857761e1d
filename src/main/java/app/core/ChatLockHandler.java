package app.core;

/**
 * Applies synced changes of the chat lock to the app's state.
 */
public class ChatLockHandler extends SyncHandler {
    public final ChatLockManager chatLockManager;
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public ChatLockHandler(ChatLockManager chatLockManager, AppStorage appStorage, MenuSettings menuSettings) {
        this.chatLockManager = chatLockManager;
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
