package app.core;

/** Null checks on the provider arguments of the operation and value-holder constructors. */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static void requireAll(Object first, Object second) {
        requireEach(first, second);
    }

    public static void requireAllPair(Object first, Object second) {
        requireEach(first, second);
    }

    public static void requireAllTriple(Object first, Object second, Object third) {
        requireEach(first, second, third);
    }

    public static void requireAllQuad(Object first, Object second, Object third, Object fourth) {
        requireEach(first, second, third, fourth);
    }

    public static void requireNonNull(Object first, Object second, Object third, Object fourth, Object fifth) {
        requireEach(first, second, third, fourth, fifth);
    }

    /** Throws a NullPointerException naming the position (from 0) of the first null value. */
    private static void requireEach(Object... values) {
        for (int i = 0; i < values.length; i++) {
            Checks2.checkNotNull(values[i], i);
        }
    }
}
