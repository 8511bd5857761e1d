package app.core;

/**
 * Applies synced changes of the cart to the app's state.
 */
public class CartHandler extends SyncHandler {
    public final AppStorage appStorage;

    public CartHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
