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

    /** Whether the context's configuration is in night mode. */
    public static boolean isNightMode(android.content.Context context) {
        return (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }
}
