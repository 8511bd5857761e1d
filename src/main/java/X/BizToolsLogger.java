package X;

import android.util.Log;

/**
 * Logs business-tools events by code.
 */
public class BizToolsLogger {
    public void log(int eventCode) {
        Log.i("BizToolsLogger", "event " + eventCode);
    }
}
