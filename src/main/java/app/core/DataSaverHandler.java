package app.core;

/**
 * Applies synced changes of the data saver to the app's state.
 */
public class DataSaverHandler extends SyncHandler {
    public final AppStorage appStorage;

    public DataSaverHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
