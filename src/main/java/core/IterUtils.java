package core;

import java.util.Iterator;
import java.util.Map;

/** Walks the entries of a map. */
public final class IterUtils {
    private IterUtils() {
    }

    /** The iterator over the map's entries, in the map's order. */
    public static Iterator mapIterator(Map map) {
        return map.entrySet().iterator();
    }

    /** The value of the next entry. */
    public static Object nextIterable(Iterator iterator) {
        return ((Map.Entry) iterator.next()).getValue();
    }
}
