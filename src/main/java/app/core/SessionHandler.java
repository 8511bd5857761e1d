package app.core;

/**
 * Applies synced changes of the session to the app's state.
 */
public class SessionHandler extends SyncHandler {
    public final AppStorage appStorage;

    public SessionHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
