package app.core;

import android.view.View;

/** Reads and sets a view's layout direction. */
public final class VisibilityHelper {
    private VisibilityHelper() {
    }

    /** 1 for right-to-left, 0 for left-to-right. */
    public static int resolveDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void applyDirection(View view, int direction) {
        view.setLayoutDirection(direction);
    }
}
