package app.core;

/**
 * Applies synced changes of the proxy setting to the app's state.
 */
public class ProxySettingHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public ProxySettingHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
