package app.core;

/**
 * Boolean conversions.
 */
public final class Booleans {
    private Booleans() {
    }

    /** Unboxes a Boolean value, such as a provider gives. */
    public static boolean toBoolean(Object value) {
        return (Boolean) value;
    }
}
