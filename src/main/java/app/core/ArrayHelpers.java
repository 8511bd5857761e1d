package app.core;

/**
 * Arrays the app formats strings with.
 */
public final class ArrayHelpers {
    /** The arguments of a two-argument format string. */
    public static Object[] newFormatArgs() {
        return new Object[2];
    }
}
