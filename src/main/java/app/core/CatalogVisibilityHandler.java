package app.core;

/**
 * Applies synced changes of the catalog visibility to the app's state.
 */
public class CatalogVisibilityHandler extends SyncHandler {
    public final AppStorage appStorage;

    public CatalogVisibilityHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
