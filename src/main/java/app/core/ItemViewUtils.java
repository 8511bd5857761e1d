package app.core;

import android.view.View;

/**
 * Sets up list rows.
 */
public final class ItemViewUtils {
    private ItemViewUtils() {
    }

    /** Makes the row take taps. */
    public static void setupRow(View row) {
        row.setClickable(true);
        row.setFocusable(true);
    }
}
