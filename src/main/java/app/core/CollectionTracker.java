package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered screens which collection changed.
 */
public class CollectionTracker {
    public final List<CollectionListener> listeners = new CopyOnWriteArrayList<>();

    public void register(CollectionListener listener) {
        listeners.add(listener);
    }

    public void unregister(CollectionListener listener) {
        listeners.remove(listener);
    }

    /** Tells the listeners that the collection changed; it is now known as newId. */
    public void trackCollection(String collectionId, String newId) {
        for (CollectionListener listener : listeners) {
            listener.onCollectionChanged(newId);
        }
    }
}
