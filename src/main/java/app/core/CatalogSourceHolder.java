package app.core;

/**
 * Holds the catalog source a product pricing controller reads from.
 */
public class CatalogSourceHolder {
    public final CatalogSource source;

    public CatalogSourceHolder(CatalogSource source) {
        this.source = source;
    }
}
