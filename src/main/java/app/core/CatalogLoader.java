package app.core;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The catalogs known on this device: which businesses have one, which have one being created, and
 * their products.
 */
public class CatalogLoader {
    /** The connection to the messaging server, whose catalog service keeps the own catalog. */
    public final BusinessAddressStore connection;
    public final Map<UserJid, List<CatalogItem>> catalogs = new HashMap<>();
    public final Set<UserJid> pendingCatalogs = new HashSet<>();
    /** The catalog selected last, which the catalog screens show. */
    public UserJid selectedCatalog;

    public CatalogLoader(BusinessAddressStore connection) {
        this.connection = connection;
    }

    /**
     * Asks the server for the catalog and its products, and records what it answers: the products,
     * or no catalog when it has none. Nothing changes when the request is not delivered.
     */
    public void fetch(UserJid jid) {
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "products", "get"));
        if (reply == null) {
            return;
        }
        ProtocolNode products = reply.getChild("products");
        synchronized (this) {
            if (products == null) {
                catalogs.remove(jid);
                return;
            }
            List<CatalogItem> items = new ArrayList<>();
            for (ProtocolNode product : products.getChildren("item")) {
                items.add(new CatalogItem(0, product.getAttribute("id"), product.getAttribute("name")));
            }
            pendingCatalogs.remove(jid);
            catalogs.put(jid, items);
        }
    }

    /**
     * Deletes the products from the catalog on the server and reads the catalog again. Returns 2
     * when they are deleted, 1 when the server no longer had one of them, 0 when it failed.
     */
    public int deleteProducts(UserJid jid, List<String> productIds) {
        String[][] items = new String[productIds.size()][];
        for (int i = 0; i < items.length; i++) {
            items[i] = new String[]{"id", productIds.get(i)};
        }
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "products", "delete", items));
        fetch(jid);
        if (reply == null || reply.getChild("error") != null) {
            return reply != null && "404".equals(reply.getChild("error").getAttribute("code")) ? 1 : 0;
        }
        return 2;
    }

    public synchronized boolean hasCatalog(UserJid jid) {
        return catalogs.containsKey(jid);
    }

    public synchronized boolean hasPendingCatalog(UserJid jid) {
        return pendingCatalogs.contains(jid);
    }

    /** A catalog is shown once it exists and is no longer being created. */
    public synchronized boolean isCatalogVisible(UserJid jid) {
        return hasCatalog(jid) && !hasPendingCatalog(jid);
    }

    public synchronized void markPending(UserJid jid) {
        pendingCatalogs.add(jid);
    }

    /** Records the jid's catalog as created, with no products yet if it had none. */
    public synchronized void addCatalog(UserJid jid) {
        pendingCatalogs.remove(jid);
        catalogs.computeIfAbsent(jid, key -> new ArrayList<>());
    }

    /** A copy of the products of the jid's catalog; empty when it has none. */
    public synchronized List<CatalogItem> getProducts(UserJid jid) {
        List<CatalogItem> products = catalogs.get(jid);
        return products == null ? new ArrayList<>() : new ArrayList<>(products);
    }

    public synchronized void selectCatalog(UserJid jid) {
        selectedCatalog = jid;
    }
}
