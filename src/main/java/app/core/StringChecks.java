package app.core;

/**
 * Checks on user text.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /** True for null or text of only white space. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** Whether the text starts with the prefix, ignoring case when asked. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
