package app.core;

/** Null and argument checks the app's code calls, most of them Kotlin's Intrinsics under the app's name. */
public final class Checks2 {
    private Checks2() {
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkNotNull(Object value, int parameterIndex) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterIndex);
        }
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void checkNotNullResult(Object value) {
        if (value == null) {
            throw new NullPointerException("Expression value must not be null");
        }
    }

    /** Compares two ints the way Kotlin's Intrinsics.compare does: negative, zero or positive. */
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /** Throws a NullPointerException when a value that a platform call returned is null. */
    public static void assertNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Expression value must not be null");
        }
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws a NullPointerException when the parameter at the given position is null (Kotlin's parameter check). */
    public static void checkNotNullAt(Object value, int parameterIndex) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterIndex);
        }
    }

    /** Throws a NullPointerException when the argument at the given position is null. */
    public static void checkArg(Object value, int parameterIndex) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterIndex);
        }
    }

    /** Throws a NullPointerException when a value that must be present is null. */
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Null-safe equality: two nulls are equal, otherwise first.equals(second). */
    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws a NullPointerException when the parameter at the given position is null (Kotlin's parameter check). */
    public static void checkParameterNotNullAt(Object value, int parameterIndex) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterIndex);
        }
    }
}
