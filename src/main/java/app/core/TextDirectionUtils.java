package app.core;

/**
 * Marks text so that it shows left to right in any locale.
 */
public final class TextDirectionUtils {
    private TextDirectionUtils() {
    }

    public static String forceLtr(String text) {
        return "\u2066" + text + "\u2069";
    }
}
