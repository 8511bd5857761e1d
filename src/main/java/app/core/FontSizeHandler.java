package app.core;

/**
 * Applies synced changes of the font size to the app's state.
 */
public class FontSizeHandler extends SyncHandler {
    public final AppStorage appStorage;

    public FontSizeHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
