package app.core;

/**
 * Reports a failure that the app goes on after, to the log.
 */
public class ErrorReporter {
    public void report(String tag, boolean fatal, String message) {
        com.lanvedor.util.Log.e(tag + "/" + message);
    }
}
