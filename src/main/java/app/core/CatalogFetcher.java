package app.core;

/** Fetches a page of a business's catalog. */
public interface CatalogFetcher {
    void fetch(Object ownerId, FetchParams params, CatalogFetchCallback callback);
}
