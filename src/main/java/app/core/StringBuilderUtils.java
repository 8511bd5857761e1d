package app.core;

/** Text built with a StringBuilder. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** The builder's text with the suffix appended. */
    public static String appendToString(String suffix, StringBuilder builder) {
        return builder.append(suffix).toString();
    }
}
