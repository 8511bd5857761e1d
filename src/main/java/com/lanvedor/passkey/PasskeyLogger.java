package com.lanvedor.passkey;

import com.lanvedor.util.Log;

/**
 * Logs the steps of the passkey screens, each by its event code.
 */
public class PasskeyLogger {
    /** Logs the event code; the flow names the screen's flow, or is null. */
    public void log(Object flow, int event) {
        Log.i("passkey/event " + event + (flow == null ? "" : " " + flow));
    }
}
