package X;

import android.util.Log;

/**
 * Logs business-tools tab events by code.
 */
public class TabEventLogger {
    public void logEvent(int eventCode) {
        Log.i("TabEventLogger", "event " + eventCode);
    }
}
