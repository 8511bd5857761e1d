package app.core;

import android.view.View;

/**
 * View helpers.
 */
public class ViewUtils2 {
    /**
     * Makes the view a touch target of at least 48dp in each direction.
     */
    public static void setupTouchTarget(View view) {
        int minimum = (int) (48 * view.getResources().getDisplayMetrics().density);
        view.setMinimumWidth(minimum);
        view.setMinimumHeight(minimum);
        view.setClickable(true);
    }

    /** Has the screen reader say the message over the activity; the callback stands for the screen's media. */
    public static void showMessage(FragmentActivityBase activity, MediaCallback mediaCallback, String message) {
        activity.getWindow().getDecorView().announceForAccessibility(message);
    }

    /** The footer is information only: it takes no taps. */
    public static void setupFooter(View footer) {
        footer.setClickable(false);
        footer.setFocusable(false);
    }

    /** Whether the resources are those of a landscape screen. */
    public static boolean isLandscape(android.content.res.Resources resources) {
        return resources.getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }
}
