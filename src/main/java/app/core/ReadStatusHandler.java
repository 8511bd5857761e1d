package app.core;

/**
 * Applies synced changes of the read status to the app's state.
 */
public class ReadStatusHandler extends SyncHandler {
    public final AppStorage appStorage;

    public ReadStatusHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
