package app.core;

import android.app.Application;

/**
 * Reads the screen's size.
 */
public final class DisplayMetricsHelper {
    private DisplayMetricsHelper() {
    }

    /** The current width of the screen in dp, as the configuration reports it. */
    public static int screenWidthDp(Application application) {
        return application.getResources().getConfiguration().screenWidthDp;
    }
}
