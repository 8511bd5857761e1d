/*
 * Emptiness checks: isNotEmpty needs a non-null collection, while hasItems counts null as empty.
 */
package app.core;

import java.util.Collection;

/** List checks the app's code calls. */
public final class ListChecks {
    private ListChecks() {
    }

    public static boolean isNotEmpty(Collection collection) {
        return !collection.isEmpty();
    }

    public static boolean hasItems(java.util.List list) {
        return list != null && !list.isEmpty();
    }
}
