package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The own catalog's products as the server keeps them.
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
                CatalogItem item = new CatalogItem(0, product.getAttribute("id"), product.getAttribute("name"));
                item.category = product.getAttribute("category");
                items.add(item);
            }
        }
        return items;
    }

    /** The product's record (its fields as attributes), or null when the server has no such product. */
    public ProtocolNode loadProduct(String productId) {
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "products", "get", new String[]{"id", productId}));
        ProtocolNode products = reply == null ? null : reply.getChild("products");
        return products == null || products.children.length == 0 ? null : products.children[0];
    }

    /**
     * Saves the product's fields (name, value, ...; with an "id" it edits that product, else adds
     * one) and returns the saved record, or null when the server refused them or was not reached.
     */
    public ProtocolNode saveProduct(String... fields) {
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "products", "set", fields));
        ProtocolNode products = reply == null ? null : reply.getChild("products");
        return products == null || products.children.length == 0 ? null : products.children[0];
    }
}
