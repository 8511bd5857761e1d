package app.core;

/**
 * Applies synced changes of the community to the app's state.
 */
public class CommunityHandler extends SyncHandler {
    public final AppStorage appStorage;

    public CommunityHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
