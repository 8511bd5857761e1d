package app.core;

import com.lanvedor.jid.UserJid;

/**
 * The products of a catalog as live data: `load` holds the product list last loaded.
 */
public class CatalogProductSource {
    public final AdAccount load = new AdAccount();
    public final CatalogLoader catalogLoader;

    public CatalogProductSource(CatalogLoader catalogLoader) {
        this.catalogLoader = catalogLoader;
    }

    /** Loads the products of the jid's catalog from the server into `load`. */
    public void load(UserJid jid) {
        catalogLoader.fetch(jid);
        load.update(catalogLoader.getProducts(jid));
    }
}
