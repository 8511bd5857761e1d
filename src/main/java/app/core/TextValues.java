package app.core;

/** Text helpers. */
public final class TextValues {
    private TextValues() {
    }

    /** The text, or "" for null. */
    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
