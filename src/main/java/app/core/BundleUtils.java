package app.core;

import android.app.Activity;
import android.os.Bundle;

/**
 * Bundle lookups of activities.
 */
public class BundleUtils {
    /** The extras of the activity's intent, or null. */
    public static Bundle getIntentExtras(Activity activity) {
        return ActivityUtils.getIntentExtras(activity);
    }
}
