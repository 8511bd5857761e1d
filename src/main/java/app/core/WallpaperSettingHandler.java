package app.core;

/**
 * Applies synced changes of the wallpaper setting to the app's state.
 */
public class WallpaperSettingHandler extends SyncHandler {
    public final AppStorage appStorage;

    public WallpaperSettingHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
