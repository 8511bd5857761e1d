/*
 * Sets a row's margins, or shows or hides a list.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

/** View helpers for list rows. */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    public static void setMargins(View view, Margins margins) {
        // Throws ClassCastException when the view's layout params do not carry margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(margins.left, margins.top, margins.right, margins.bottom);
        // Setting the params back makes the view lay out again with the new margins.
        view.setLayoutParams(params);
    }

    /** Shows or hides the list. */
    public static void setVisible(View list, boolean visible) {
        list.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
