package app.core;

import android.content.Context;

/**
 * The toolbar colour of the app's screens.
 */
public final class ThemeColorResolver {
    private ThemeColorResolver() {
    }

    /** The colour resource of a toolbar's background. */
    public static int resolve(Context context) {
        return com.lanvedor.w4y.R.color.toolbar_background;
    }
}
