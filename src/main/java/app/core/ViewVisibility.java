package app.core;

import android.view.View;

/** Shows and hides views; a hidden view is GONE, so it takes no room in the layout. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void applyVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
