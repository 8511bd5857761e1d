package app.core;

/**
 * Applies synced changes of the catalog to the app's state.
 */
public class CatalogHandler extends SyncHandler {
    public final AppStorage appStorage;

    public CatalogHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
