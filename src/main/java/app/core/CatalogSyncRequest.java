package app.core;

/**
 * A request to sync catalogs.
 */
public class CatalogSyncRequest extends ProfileSyncRequest {
    public CatalogSource source;

    public CatalogSyncRequest() {
        super("catalog");
    }
}
