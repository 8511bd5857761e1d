package app.core;

/**
 * Applies synced changes of the quick reply to the app's state.
 */
public class QuickReplyHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public QuickReplyHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
