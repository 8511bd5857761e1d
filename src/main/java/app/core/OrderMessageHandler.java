package app.core;

/**
 * Applies synced changes of the order message to the app's state.
 */
public class OrderMessageHandler extends SyncHandler {
    public final AppStorage appStorage;

    public OrderMessageHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
