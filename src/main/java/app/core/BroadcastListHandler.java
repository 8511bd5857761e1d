package app.core;

/**
 * Applies synced changes of the broadcast list to the app's state.
 */
public class BroadcastListHandler extends SyncHandler {
    public final AppStorage appStorage;

    public BroadcastListHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
