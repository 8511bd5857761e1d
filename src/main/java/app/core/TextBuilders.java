package app.core;

/**
 * Ends a log line that the caller began with "name(": the value and the closing parenthesis.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static String appendTo(Object value, StringBuilder builder) {
        return builder.append(value).append(')').toString();
    }
}
