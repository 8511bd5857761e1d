package app.core;

/**
 * Log lines made of a builder and a value.
 */
public class LogHelpers {
    public static void logBuilder(StringBuilder builder, Object value) {
        com.lanvedor.util.Log.i(builder.append(value).toString());
    }
}
