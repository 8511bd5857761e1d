package app.core;

/**
 * Applies synced changes of the presence update to the app's state.
 */
public class PresenceUpdateHandler extends SyncHandler {
    public final AppStorage appStorage;

    public PresenceUpdateHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
