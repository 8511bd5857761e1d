package app.core;

/**
 * Applies synced changes of the theme setting to the app's state.
 */
public class ThemeSettingHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public ThemeSettingHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
