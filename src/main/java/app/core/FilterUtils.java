package app.core;

import java.util.List;

/**
 * Filters of lists by a field value.
 */
public final class FilterUtils {
    private FilterUtils() {
    }

    /** Adds the item to the target when its value equals the wanted one. */
    public static void addIfEquals(Object value, Object wanted, Object item, List target) {
        if (wanted.equals(value)) {
            target.add(item);
        }
    }
}
