package app.core;

/** Appends a value to a log line. */
public final class LogAppenders {
    private LogAppenders() {
    }

    /** Appends the value to the builder, which is part of the line. */
    public static StringBuilder appendValue(Object value, StringBuilder builder, StringBuilder line) {
        return builder.append(value);
    }
}
