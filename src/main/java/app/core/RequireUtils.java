package app.core;

/** Null checks for several arguments at once. */
public final class RequireUtils {
    private RequireUtils() {
    }

    /** Throws a NullPointerException when either of two arguments is null. */
    public static void requireNonNull(Object first, Object second) {
        if (first == null || second == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + (first == null ? 0 : 1));
        }
    }
}
