package app.core;

/** Reads boxed values. */
public final class ValueHelpers {
    private ValueHelpers() {
    }

    /** Whether the value is the boolean true. */
    public static boolean isTrue(Object value) {
        return Boolean.TRUE.equals(value);
    }
}
