package app.core;

/**
 * Applies synced changes of the customer list to the app's state.
 */
public class CustomerListHandler extends SyncHandler {
    public final AppStorage appStorage;

    public CustomerListHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
