package app.core;

import java.util.Iterator;

/** Steps iterators. */
public final class IteratorUtils {
    private IteratorUtils() {
    }

    public static Object next(Iterator iterator) {
        return iterator.next();
    }
}
