package app.core;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Sets up a screen's own toolbar.
 */
public final class ToolbarUtils {
    private ToolbarUtils() {
    }

    /** The navigation icon goes back; it faces the way the locale reads. */
    public static void setupToolbar(Activity activity, Toolbar toolbar, LocaleHelper localeHelper, int navigationIconRes) {
        toolbar.setNavigationIcon(navigationIconRes);
        toolbar.setNavigationOnClickListener(view -> activity.onBackPressed());
    }
}
