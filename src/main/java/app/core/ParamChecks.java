package app.core;

/**
 * Argument checks of the app's constructors and methods.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    /**
     * Throws NullPointerException when the argument is null; position says which argument it is,
     * for the message.
     */
    public static void checkParameter(Object value, int position) {
        if (value == null) {
            throw new NullPointerException("Parameter " + position + " must not be null");
        }
    }

    /** Throws NullPointerException when either argument is null. */
    public static void requireBothNonNull(Object first, Object second) {
        checkParameter(first, 1);
        checkParameter(second, 2);
    }

    /** Throws NullPointerException when any of the four arguments is null. */
    public static void requireAllNonNull(Object first, Object second, Object third, Object fourth) {
        checkParameter(first, 0);
        checkParameter(second, 1);
        checkParameter(third, 2);
        checkParameter(fourth, 3);
    }

    /** Fails when either value is null; the position names the first. */
    public static void check(Object first, int position, Object second) {
        if (first == null || second == null) {
            throw new NullPointerException("Parameter " + position + " was null");
        }
    }

    /** Fails when any of the three is null; the position names the first. */
    public static void requireAllNonNullAt(Object first, Object second, Object third, int position) {
        if (first == null || second == null || third == null) {
            throw new NullPointerException("Parameter " + position + " was null");
        }
    }

    /** Fails when either value is null; the position names the first. */
    public static void A1J(Object first, int position, Object second) {
        check(first, position, second);
    }
}
