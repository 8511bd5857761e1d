package app.core;

/**
 * Applies synced changes of the media quality to the app's state.
 */
public class MediaQualityHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public MediaQualityHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
