package app.core;

/** Precondition checks the app's code calls. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Returns the value; throws a NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Returns the value; throws a NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void checkNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws a NullPointerException when a value that must be present is null. */
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws a NullPointerException when a value that a platform call returned is null. */
    public static void assertNonNull(Object value) {
        Checks2.checkNotNullResult(value);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkParameterNotNull(Object value, int parameterIndex) {
        Checks2.checkNotNull(value, parameterIndex);
    }

    /** Null-safe equality: two nulls are equal, otherwise first.equals(second). */
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
