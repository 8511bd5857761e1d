/*
 * Keeps catalog change listeners in a list guarded by the registry's lock. register and unregister
 * change the list under that lock.
 */
package app.core;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners told of catalog changes.
 */
public class EventListenerRegistry {
    public final List<CatalogChangeListener> listeners = new ArrayList<>();

    public synchronized void register(CatalogChangeListener listener) {
        // A listener added twice is called twice for each change, and unregister removes only one
        // copy.
        listeners.add(listener);
    }

    public synchronized void unregister(CatalogChangeListener listener) {
        listeners.remove(listener);
    }

    /** Tells every registered listener that the jid's catalog changed. */
    public void notifyCatalogChanged(UserJid jid) {
        List<CatalogChangeListener> current;
        synchronized (this) {
            // The copy lets a listener register or unregister during its callback, and the lock is
            // not held while listeners run.
            current = new ArrayList<>(listeners);
        }
        for (CatalogChangeListener listener : current) {
            listener.onCatalogChanged(jid);
        }
    }
}
