/*
 * Fixes a view's width and height through its layout params.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

/** Sets a view's laid-out size. */
public final class ViewSizes {
    private ViewSizes() {
    }

    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no params yet gets fresh ones; setting them requests a new layout.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
