package com.lanvedor.businesstools;

import android.util.Log;

/**
 * Logs the tab's events by their numeric codes.
 */
public final class BizTabLogger {
    public final String name;

    public BizTabLogger(String name) {
        this.name = name;
    }

    public void log(int eventCode) {
        Log.i("BizTab", name + "/event " + eventCode);
    }
}
