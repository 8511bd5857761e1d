package app.core;

import android.util.Log;

/**
 * Logs an activity's errors under the place they happened.
 */
public class AbLogger {
    public void logError(String where, boolean report, String message) {
        Log.e(where, message);
    }
}
