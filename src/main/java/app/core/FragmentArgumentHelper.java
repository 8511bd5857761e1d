package app.core;

/**
 * Checks on values that screens read.
 */
public class FragmentArgumentHelper {
    /** Whether the value is present. */
    public static boolean isNotNull(Object value) {
        return value != null;
    }
}
