package app.core;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/**
 * Colours that follow the day or night theme.
 */
public final class NightMode {
    private NightMode() {
    }

    /** Tints the activity's status bar with the colour, as the current theme resolves it. */
    public static void applyColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
