/*
 * Sets a window's status bar colour through the platform Window call.
 */
package app.core;

import android.view.Window;

/** Colours the status bar. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void setStatusBarColor(Window window, int color, boolean drawBackground) {
        window.setStatusBarColor(color);
    }
}
