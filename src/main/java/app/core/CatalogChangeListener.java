package app.core;

import com.lanvedor.jid.UserJid;

/**
 * Told when the catalog of a business changes.
 */
public abstract class CatalogChangeListener {
    public abstract void onCatalogChanged(UserJid jid);
}
