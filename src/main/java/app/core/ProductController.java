package app.core;

import com.lanvedor.jid.UserJid;

/** Uploads one product of an account through the product queue. */
public class ProductController {
    public final ProductItem productItem = new ProductItem();
    public final ProductQueue queue = new ProductQueue();
    /** Whether results are queued at once rather than written by the holder. */
    public final Flag featureFlags = new Flag();
    public UserJid jid;
    public AdAccount account = new AdAccount();
    public Object holder;

    /** A switch that is off until set. */
    public static class Flag {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
