package app.core;

/** Appends values to log lines. */
public final class LogBuilders {
    private LogBuilders() {
    }

    /** Appends the width, the separator and the height. */
    public static void appendDimensions(String separator, StringBuilder builder, int width, int height) {
        builder.append(width).append(separator).append(height);
    }
}
