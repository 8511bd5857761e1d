package app.core;

/** Assertions on values the code needs. */
public class AssertUtils {
    public static void assertNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
    }
}
