package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the listeners a task or store notifies.
 */
public class ListenerRegistry {
    /**
     * Copy-on-write lets listeners be walked while others are added or removed; duplicates stay,
     * and removing drops the first equal one.
     */
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public List<Object> getListeners() {
        return listeners;
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }
}
