package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Array to collection conversions the app's code calls. */
public final class ListConverter {
    private ListConverter() {
    }

    /** Adds every element of the array to the collection; true when the collection changed. */
    public static boolean addAll(Collection collection, Object[] elements) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= collection.add(element);
        }
        return changed;
    }

    /**
     * The distinct elements of the array in first-seen order: the shared empty set for none, a
     * singleton for one, otherwise a LinkedHashSet.
     */
    public static Set toSet(Object[] elements) {
        if (elements.length == 0) {
            return EmptySetHolder.INSTANCE;
        }
        if (elements.length == 1) {
            return Collections.singleton(elements[0]);
        }
        LinkedHashSet set = new LinkedHashSet(CapacityUtils.mapCapacity(elements.length));
        addAll(set, elements);
        return set;
    }

    /** A one-element list of the value. */
    public static java.util.List wrap(Object value) {
        return Collections.singletonList(value);
    }
}
