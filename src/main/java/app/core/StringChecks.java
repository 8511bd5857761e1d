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
}
