package app.core;

/** Null checks, equality and validation helpers the app's code calls. */
public final class NullCheckHelper {
    private NullCheckHelper() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws a NullPointerException when either of the two values is null. */
    public static void validate(Object first, Object second) {
        if (first == null || second == null) {
            throw new NullPointerException("Values must not be null");
        }
    }
}
