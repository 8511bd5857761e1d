package app.core;

/** The errors of calls a class does not support. */
public final class IllegalArgs {
    private IllegalArgs() {
    }

    public static UnsupportedOperationException unsupported(String message) {
        return new UnsupportedOperationException(message);
    }

    /** A new empty list with room for the given number of items. */
    public static java.util.List newList(int capacity) {
        return new java.util.ArrayList(capacity);
    }

    /** The exception for an argument of a kind the caller does not take. */
    public static IllegalArgumentException illegalArgument(String message) {
        return new IllegalArgumentException(message);
    }
}
