package app.core;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The products waiting for upload: those scheduled, each product's pending writes, and the stored ones by owner. */
public class ProductQueue {
    public final List<ProductItem> scheduled = new ArrayList<>();
    public final Map<ProductItem, ProductState> pending = new HashMap<>();
    public final Store store = new Store();
    public final Map<ProductItem, AdAccount> accounts = new HashMap<>();

    public void schedule(ProductItem item) {
        scheduled.add(item);
    }

    /** Uploads the item for the account. */
    public void attach(AdAccount account, ProductItem item) {
        accounts.put(item, account);
    }

    /** The stored uploads, by owner. */
    public static class Store {
        public final Map<UserJid, Object> entries = new HashMap<>();

        public void remove(UserJid jid, int kind) {
            entries.remove(jid);
        }
    }
}
