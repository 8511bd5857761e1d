package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A business's catalog as its customers see it on the server: the collections it shows and the
 * names of their products.
 */
public class CatalogManager extends CollectionManager {
    public CatalogManager(BusinessAddressStore connection) {
        super(connection);
    }

    /** The collections customers see, hidden ones left out; empty when the server could not be asked. */
    public List<CollectionData> visibleCollections() {
        List<CollectionData> visible = new ArrayList<>();
        List<CollectionData> collections = loadCollections();
        for (CollectionData collection : collections == null ? new ArrayList<CollectionData>() : collections) {
            if (collection.status == CollectionStatus.VISIBLE) {
                visible.add(collection);
            }
        }
        return visible;
    }

    /** The names of the visible collection's products, in the collection's order; empty for any other id. */
    public List<String> productNames(String collectionId) {
        List<String> names = new ArrayList<>();
        for (CollectionData collection : visibleCollections()) {
            if (collection.id.equals(collectionId)) {
                ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "products", "get"));
                ProtocolNode products = reply == null ? null : reply.getChild("products");
                for (Object id : collection.products) {
                    for (ProtocolNode product : products == null ? new ArrayList<ProtocolNode>() : products.getChildren("item")) {
                        if (id.equals(product.getAttribute("id"))) {
                            names.add(product.getAttribute("name"));
                        }
                    }
                }
            }
        }
        return names;
    }
}
