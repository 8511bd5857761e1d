package app.core;

/**
 * Applies synced changes of the ad account to the app's state.
 */
public class AdAccountHandler extends SyncHandler {
    public final AppStorage appStorage;

    public AdAccountHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
