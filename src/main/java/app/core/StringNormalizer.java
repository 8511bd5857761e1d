package app.core;

import java.util.Locale;

/** Search text in the form searches compare: trimmed, lower case. */
public final class StringNormalizer {
    private StringNormalizer() {
    }

    public static String normalize(String text) {
        return text.trim().toLowerCase(Locale.ROOT);
    }
}
