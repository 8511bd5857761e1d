package app.core;

/**
 * Log helpers.
 */
public class LogUtils {
    /** Logs the label followed by the result, built in the builder. */
    public static void logResult(String label, StringBuilder builder, boolean result) {
        com.lanvedor.util.Log.i(builder.append(label).append(result).toString());
    }
}
