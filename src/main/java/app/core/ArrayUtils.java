package app.core;

/** Argument checks and array helpers the app's code calls. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Throws a NullPointerException when either of two arguments is null. */
    public static void requireNonNulls(Object first, Object second) {
        if (first == null || second == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + (first == null ? 0 : 1));
        }
    }
}
