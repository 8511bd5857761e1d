package app.core;

/**
 * Applies synced changes of the history sync to the app's state.
 */
public class HistorySyncHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public HistorySyncHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
