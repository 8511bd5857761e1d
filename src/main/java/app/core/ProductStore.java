package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The own catalog's products as the server keeps them: id and name.
 */
public class ProductStore {
    public final BusinessAddressStore connection;

    public ProductStore(BusinessAddressStore connection) {
        this.connection = connection;
    }

    /** The catalog's products; empty when there are none or the server could not be asked. */
    public List<CatalogItem> loadProducts() {
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "products", "get"));
        ProtocolNode products = reply == null ? null : reply.getChild("products");
        List<CatalogItem> items = new ArrayList<>();
        if (products != null) {
            for (ProtocolNode product : products.getChildren("item")) {
                items.add(new CatalogItem(0, product.getAttribute("id"), product.getAttribute("name")));
            }
        }
        return items;
    }
}
