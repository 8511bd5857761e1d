package app.core;

/**
 * Applies synced changes of the business hours to the app's state.
 */
public class BusinessHoursHandler extends SyncHandler {
    public final AppStorage appStorage;

    public BusinessHoursHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
