package app.core;

import android.view.View;

/** Shows or hides a list. */
public final class ListHelper {
    private ListHelper() {
    }

    /** Shows the list or hides it; animated, it fades in. */
    public static void show(View list, boolean visible, boolean animate) {
        list.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible && animate) {
            list.setAlpha(0f);
            list.animate().alpha(1f);
        }
    }
}
