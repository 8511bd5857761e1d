/*
 * Holds contact observers in a copy-on-write list and calls each one's onContactsChanged, in
 * registration order.
 */
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registered contact observers, told when contacts change.
 */
public class ObserverRegistry {
    /**
     * Notifying walks a snapshot, so observers may register or unregister mid-loop; add keeps
     * duplicates, so one registered twice hears twice.
     */
    public final List<ContactObserver> observers = new CopyOnWriteArrayList<>();

    public void register(ContactObserver observer) {
        observers.add(observer);
    }

    public void unregister(ContactObserver observer) {
        observers.remove(observer);
    }

    public void notifyContactsChanged() {
        for (ContactObserver observer : observers) {
            observer.onContactsChanged();
        }
    }
}
