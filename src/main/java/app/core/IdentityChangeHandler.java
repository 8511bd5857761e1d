package app.core;

/**
 * Applies synced changes of the identity change to the app's state.
 */
public class IdentityChangeHandler extends SyncHandler {
    public final AppStorage appStorage;

    public IdentityChangeHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
