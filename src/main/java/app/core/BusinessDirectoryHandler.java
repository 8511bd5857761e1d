package app.core;

/**
 * Applies synced changes of the business directory to the app's state.
 */
public class BusinessDirectoryHandler extends SyncHandler {
    public final AppStorage appStorage;

    public BusinessDirectoryHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
