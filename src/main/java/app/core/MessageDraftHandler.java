package app.core;

/**
 * Applies synced changes of the message draft to the app's state.
 */
public class MessageDraftHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public MessageDraftHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
