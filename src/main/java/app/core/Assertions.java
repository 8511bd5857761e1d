package app.core;

/** Null, equality and argument assertions the app's code calls. */
public final class Assertions {
    private Assertions() {
    }

    /** Throws a NullPointerException when a value that a platform call returned is null. */
    public static void checkNotNullExpressionValue(Object value) {
        if (value == null) {
            throw new NullPointerException("Expression value must not be null");
        }
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void checkNotNullValue(Object value) {
        if (value == null) {
            throw new NullPointerException("Expression value must not be null");
        }
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkParameterNotNull(Object value, int parameterIndex) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterIndex);
        }
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkNotNullParameter(Object value, int parameterIndex) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterIndex);
        }
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws a NullPointerException when the number is null. */
    public static void assertValid(Number value) {
        if (value == null) {
            throw new NullPointerException("Number value must not be null");
        }
    }

    /** Throws a NullPointerException when the argument at the given position is null. */
    public static void assertArg(Object value, int parameterIndex) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterIndex);
        }
    }
}
