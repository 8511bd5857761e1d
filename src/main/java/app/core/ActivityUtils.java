package app.core;

import java.util.Comparator;
import java.util.List;

/** Argument checks, list and activity helpers the app's code calls. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Throws a NullPointerException when the parameter at firstIndex or the one after it is null. */
    public static void checkArgsNotNull(Object first, int firstIndex, Object second) {
        if (first == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + firstIndex);
        }
        if (second == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + (firstIndex + 1));
        }
    }

    /**
     * True when the list's first element may stay where it is without sorting, that is when the
     * list holds at most one element; the comparator is then never consulted.
     */
    public static boolean skipFirstElement(List list, Comparator comparator) {
        return list.size() <= 1;
    }
}
