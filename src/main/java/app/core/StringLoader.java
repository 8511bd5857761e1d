package app.core;

/**
 * Text checks.
 */
public class StringLoader {
    /** True for null and for the empty string. */
    /** Whether the text is empty or only white space. */
    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** True when the text is null or has no characters. */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
