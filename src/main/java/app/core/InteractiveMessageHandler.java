package app.core;

/**
 * Applies synced changes of the interactive message to the app's state.
 */
public class InteractiveMessageHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public InteractiveMessageHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
