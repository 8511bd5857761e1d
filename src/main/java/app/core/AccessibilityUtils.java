package app.core;

import android.app.Activity;
import android.view.View;

/**
 * Accessibility helpers.
 */
public class AccessibilityUtils {
    public static void setContentDescription(Activity activity, View view, int stringId) {
        view.setContentDescription(activity.getString(stringId));
    }

    /** Makes the view one that accessibility services read. */
    public static void apply(View view) {
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
}
