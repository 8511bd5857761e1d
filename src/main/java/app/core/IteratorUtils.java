package app.core;

import java.util.Iterator;

/** Steps iterators. */
public final class IteratorUtils {
    private IteratorUtils() {
    }

    public static Object next(Iterator iterator) {
        return iterator.next();
    }

    /** Adds the iterator's next element to the collection. */
    public static void addNext(java.util.Collection collection, java.util.Iterator iterator) {
        collection.add(iterator.next());
    }
}
