package app.core;

import android.content.Context;

/**
 * Theme attribute lookups.
 */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    /** The colour resource the theme gives the attribute, or the fallback resource. */
    public static int resolveColor(Context context, int attr, int fallbackColorRes) {
        return ThemeColorResolver2.resolveColor(context, attr, fallbackColorRes);
    }
}
