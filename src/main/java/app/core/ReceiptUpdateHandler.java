package app.core;

/**
 * Applies synced changes of the receipt update to the app's state.
 */
public class ReceiptUpdateHandler extends SyncHandler {
    public final AppStorage appStorage;

    public ReceiptUpdateHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
