package app.core;

import android.view.View;

/**
 * Binds the clicks of the orders hub's banner buttons.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** The banner's default place in the list. */
    public static int getDefaultInt() {
        return 0;
    }

    /** Binds the button's click, of the kind, as ClickBinder does. */
    public static void bindClick(View button, ItemViewHolder holder, int kind) {
        ClickBinder.bind(button, holder, null, kind);
    }
}
