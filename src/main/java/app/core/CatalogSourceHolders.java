/*
 * Static-only factory: wrap returns a new holder per call; no instances.
 */
package app.core;

/**
 * Makes catalog source holders.
 */
public final class CatalogSourceHolders {
    private CatalogSourceHolders() {
    }

    public static CatalogSourceHolder wrap(CatalogSource source) {
        return new CatalogSourceHolder(source);
    }
}
