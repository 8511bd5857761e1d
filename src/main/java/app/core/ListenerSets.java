package app.core;

import java.util.Iterator;

/**
 * Walks the app's listener sets.
 */
public final class ListenerSets {
    private ListenerSets() {
    }

    /** An iterator over the listeners registered now. */
    public static Iterator iterator(Iterable listeners) {
        return listeners.iterator();
    }
}
