package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class CatalogSource {
    public final CatalogConfig catalogConfig;

    public CatalogSource(CatalogConfig catalogConfig) {
        this.catalogConfig = catalogConfig;
    }
}
