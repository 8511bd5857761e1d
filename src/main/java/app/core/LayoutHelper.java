package app.core;

import android.view.View;

/** Keeps a view as wide as the anchor it is laid out against. */
public class LayoutHelper {
    public final View view;

    public LayoutHelper(View view) {
        this.view = view;
    }

    /** Gives the helper's view the anchor's width. */
    public static void update(View anchor, LayoutHelper helper) {
        helper.view.setMinimumWidth(anchor.getWidth());
    }
}
