package app.core;

/** Null-safe comparison of comparable values. */
public final class ComparisonUtil {
    private ComparisonUtil() {
    }

    /**
     * Compares two comparable values with null before every non-null value, as Kotlin's
     * compareValues does.
     */
    public static int compare(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }
}
