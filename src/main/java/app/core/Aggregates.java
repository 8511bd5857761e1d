package app.core;

/** The least and greatest of a list of comparable values. */
public final class Aggregates {
    private Aggregates() {
    }

    /** The least value, null for an empty list. */
    public static Object minValue(java.util.List values) {
        return values.isEmpty() ? null : java.util.Collections.min(values);
    }

    /** The greatest value, null for an empty list. */
    public static Object maxValue(java.util.List values) {
        return values.isEmpty() ? null : java.util.Collections.max(values);
    }
}
