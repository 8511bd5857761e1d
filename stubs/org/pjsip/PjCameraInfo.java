package org.pjsip;

import app.core.ConfigEntry;

/**
 * Stand-in for the camera info class of pjsip's Android video module (org.pjsip, native code that
 * no registry serves): only the capture-size ordering the app's comparator calls.
 */
public final class PjCameraInfo {
    private PjCameraInfo() {
    }

    /** Orders capture sizes by width, then by height, smallest first. */
    public static int _lambda$static$0(ConfigEntry first, ConfigEntry second) {
        if (first.width != second.width) {
            return Integer.compare(first.width, second.width);
        }
        return Integer.compare(first.height, second.height);
    }
}
