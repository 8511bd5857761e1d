package app.core;

/** Builds sets of values. */
public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    /** The set of the array's values that are set. */
    public static java.util.Set setOfValues(Object[] values) {
        java.util.Set set = new java.util.HashSet();
        for (Object value : values) {
            if (value != null) {
                set.add(value);
            }
        }
        return set;
    }
}
