package app.core;

/** Helpers for the toString texts of data classes. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends the last property value and the closing parenthesis, and returns the text. */
    public static String appendLast(Object value, StringBuilder builder) {
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }
}
