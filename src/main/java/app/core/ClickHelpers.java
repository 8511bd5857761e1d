package app.core;

import android.view.View;

/** Click listeners of the status list's rows that carry no item. */
public final class ClickHelpers {
    private ClickHelpers() {
    }

    /** Hands the click's code to the holder's click handler. */
    public static void setClickListener(View view, StatusViewHolder holder, int code) {
        ViewHelpers.setClickListener(view, holder, null, code);
    }
}
