/*
 * Shares one product store across repositories, making a new repository for the given business jid
 * on each create call.
 */
package app.core;

import com.lanvedor.jid.UserJid;

/**
 * Makes the catalog repository of a business.
 */
public class CatalogListRepositoryFactory {
    public final ProductStore productStore;

    public CatalogListRepositoryFactory(ProductStore productStore) {
        this.productStore = productStore;
    }

    public CatalogListRepository create(UserJid jid) {
        return new CatalogListRepository(productStore, jid);
    }
}
