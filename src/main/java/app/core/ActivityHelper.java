package app.core;

import android.app.Activity;

/**
 * Questions about an activity's state.
 */
public class ActivityHelper {
    /** Whether the activity is finishing or destroyed, so no window can be attached to it. */
    public static boolean isActivityGone(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    /** Sets the result the activity hands back to its opener when it finishes. */
    public static void setResultCode(Activity activity, int resultCode) {
        activity.setResult(resultCode);
    }
}
