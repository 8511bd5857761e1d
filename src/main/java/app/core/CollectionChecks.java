package app.core;

import java.util.Collection;

/** Checks on collections that may be null. */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    /** Whether the collection has an element; false for null. */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
