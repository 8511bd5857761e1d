package app.core;

import com.lanvedor.jid.UserJid;

import java.util.List;

/**
 * The products of one business's catalog, read from the server.
 */
public class CatalogListRepository {
    public final ProductStore productStore;
    public final UserJid jid;

    public CatalogListRepository(ProductStore productStore, UserJid jid) {
        this.productStore = productStore;
        this.jid = jid;
    }

    public List<CatalogItem> loadProducts() {
        return productStore.loadProducts();
    }
}
