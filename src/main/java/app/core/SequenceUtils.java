/*
 * Copies an iterable's items, in iteration order, into a new ArrayList.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Sequences made into lists. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static List toList(Iterable items) {
        List list = new ArrayList();
        // An empty iterable gives an empty list.
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
