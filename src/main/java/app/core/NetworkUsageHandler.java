package app.core;

/**
 * Applies synced changes of the network usage to the app's state.
 */
public class NetworkUsageHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public NetworkUsageHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
