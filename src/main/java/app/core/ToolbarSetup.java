package app.core;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar and top view of a screen; its navigation button leaves the screen.
 */
public class ToolbarSetup {
    public final Activity activity;

    public ToolbarSetup(Activity activity) {
        this.activity = activity;
    }

    /** The navigation button's tap (ClickDispatcher 41): goes back from the screen. */
    public static void setupToolBarAndTopView$lambda$5$lambda$3(ToolbarSetup toolbarSetup, View view) {
        toolbarSetup.activity.onBackPressed();
    }
}
