package app.core;

import android.util.Log;

/**
 * Logs the device screens' events.
 */
public class Logger {
    public void log(String message) {
        Log.i("AgentDevices", message);
    }
}
