package app.core;

/**
 * Applies synced changes of the locale setting to the app's state.
 */
public class LocaleSettingHandler extends SyncHandler {
    public final AppStorage appStorage;

    public LocaleSettingHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
