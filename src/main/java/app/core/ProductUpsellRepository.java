package app.core;

import com.lanvedor.jid.UserJid;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The collections last read from the server, by id: the cache the collection screens read.
 */
public class ProductUpsellRepository {
    public final Map<String, CollectionData> collections = new ConcurrentHashMap<>();

    /** The cached collection with the id, or null. */
    public CollectionData getCollection(UserJid jid, String collectionId) {
        return collectionId == null ? null : collections.get(collectionId);
    }

    public void putCollection(CollectionData collection, String collectionId) {
        collections.put(collectionId, collection);
    }

    /** The products last read from the catalog, by id. */
    public final Map<String, BizProduct> products = new ConcurrentHashMap<>();

    /** The cached product with the id, or null. */
    public BizProduct findProduct(UserJid jid, String productId) {
        return products.get(productId);
    }

    /** The contacts last synced, by jid. */
    public final Map<String, ContactEntry> entries = new ConcurrentHashMap<>();

    /** The contact's entry, or null before its first sync. */
    public ContactEntry getEntry(UserJid jid) {
        return entries.get(jid.getRawString());
    }

    /** The contact's entry as kept in memory, or null; the same entry as {@link #getEntry}. */
    public ContactEntry getCachedEntry(UserJid jid) {
        return getEntry(jid);
    }

    public void putEntry(UserJid jid, ContactEntry entry) {
        entries.put(jid.getRawString(), entry);
    }
}
