package app.core;

/**
 * Catalog analytics of the catalog list screen; injected into it.
 */
public class CatalogAnalytics {
}
