package app.core;

/**
 * Applies synced changes of the time format to the app's state.
 */
public class TimeFormatHandler extends SyncHandler {
    public final AppStorage appStorage;

    public TimeFormatHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
