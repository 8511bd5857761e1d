/*
 * Reads four dimension resources as pixel sizes into a view's margin params, then sets the params
 * back on the view so its layout uses them.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

/** Sets a view's margins from dimension resources. */
public final class MarginUtils {
    private MarginUtils() {
    }

    public static void setMargins(View view, int startRes, int topRes, int endRes, int bottomRes) {
        android.content.res.Resources resources = view.getResources();
        ViewGroup.MarginLayoutParams params = CoreUtils.marginParams(view);
        // Start and end follow the layout direction, unlike top and bottom.
        params.setMarginStart(resources.getDimensionPixelSize(startRes));
        params.topMargin = resources.getDimensionPixelSize(topRes);
        params.setMarginEnd(resources.getDimensionPixelSize(endRes));
        params.bottomMargin = resources.getDimensionPixelSize(bottomRes);
        view.setLayoutParams(params);
    }
}
