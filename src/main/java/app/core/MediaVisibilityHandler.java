package app.core;

/**
 * Applies synced changes of the media visibility to the app's state.
 */
public class MediaVisibilityHandler extends SyncHandler {
    public final AppStorage appStorage;

    public MediaVisibilityHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
