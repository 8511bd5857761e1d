package app.core;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The own catalog's collections on the server: each one read, saved, renamed, hidden or deleted
 * over the app's one connection.
 */
public class CollectionManager {
    public final BusinessAddressStore connection;

    public CollectionManager(BusinessAddressStore connection) {
        this.connection = connection;
    }

    /** The collections the server keeps, or null when it could not be asked. */
    public List<CollectionData> loadCollections() {
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "collections", "get"));
        ProtocolNode collections = reply == null ? null : reply.getChild("collections");
        if (collections == null) {
            return null;
        }
        List<CollectionData> result = new ArrayList<>();
        for (ProtocolNode item : collections.getChildren("item")) {
            result.add(toCollection(item));
        }
        return result;
    }

    /**
     * Saves the collection's name and products (a null id adds it, a null name or product list
     * keeps the one it has) and returns it as the server keeps it; null when the server refused.
     */
    public CollectionData save(String id, String name, List products, CollectionStatus status) {
        List<String> fields = new ArrayList<>();
        if (id != null) {
            fields.addAll(Arrays.asList("id", id));
        }
        if (name != null) {
            fields.addAll(Arrays.asList("name", name));
        }
        if (products != null) {
            fields.addAll(Arrays.asList("products", String.join(",", products)));
        }
        if (status != null) {
            fields.addAll(Arrays.asList("status", status.name()));
        }
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "collections", "set", fields.toArray(new String[0])));
        ProtocolNode collections = reply == null ? null : reply.getChild("collections");
        return collections == null || collections.children.length == 0 ? null : toCollection(collections.children[0]);
    }

    /** Writes the collection's product list to the server. */
    public void updateCollection(CollectionData collection, UserJid ownerJid, String collectionId, boolean notify) {
        save(collectionId, null, collection.products, null);
    }

    /** Deletes the collection; whether the server did. */
    public boolean delete(String id) {
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "collections", "delete", new String[]{"id", id}));
        return reply != null && reply.getChild("error") == null;
    }

    private static CollectionData toCollection(ProtocolNode item) {
        String products = item.getAttribute("products");
        List<String> ids = products == null || products.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(products.split(",")));
        String status = item.getAttribute("status");
        return new CollectionData(status == null ? CollectionStatus.VISIBLE : CollectionStatus.valueOf(status), ids.size(),
                item.getAttribute("id"), item.getAttribute("name"), ids);
    }
}
