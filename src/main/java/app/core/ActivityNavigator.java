package app.core;

import android.app.Activity;

/**
 * Opens the app's screens from one activity.
 */
public class ActivityNavigator {
    public final Activity activity;

    public ActivityNavigator(Activity activity) {
        this.activity = activity;
    }
}
