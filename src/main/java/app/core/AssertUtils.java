package app.core;

/** Assertions on values the code needs. */
public class AssertUtils {
    public static void assertNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
    }

    /** The same as {@link #assertNotNull}. */
    public static void checkNotNull(Object value) {
        assertNotNull(value);
    }
}
