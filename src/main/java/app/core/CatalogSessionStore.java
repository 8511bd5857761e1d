package app.core;

/**
 * Store of the catalog screen sessions; injected into the catalog list screens.
 */
public class CatalogSessionStore {
}
