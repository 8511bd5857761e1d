package app.core;

/**
 * Loader of a product catalog; injected into the catalog list screens.
 */
public class ProductCatalogLoader {
}
