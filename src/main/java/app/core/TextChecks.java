/*
 * Tells whether a text is empty after trimming; null throws.
 */
package app.core;

/**
 * Checks on texts.
 */
public class TextChecks {
    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }
}
