package app.core;

/**
 * Applies synced changes of the favorite contact to the app's state.
 */
public class FavoriteContactHandler extends SyncHandler {
    public final AppStorage appStorage;

    public FavoriteContactHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
