package app.core;

/**
 * Store of the catalogs the catalog list screen reads; injected into it.
 */
public class CatalogStore {
}
