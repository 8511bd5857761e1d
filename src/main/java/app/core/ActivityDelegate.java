package app.core;

import android.app.Activity;

/**
 * The activity's delegate that the component makes for it.
 */
public class ActivityDelegate {
    public final Activity activity;

    public ActivityDelegate(Activity activity) {
        this.activity = activity;
    }
}
