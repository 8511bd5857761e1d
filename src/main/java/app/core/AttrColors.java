package app.core;

import android.content.Context;

/** Colours named by theme attributes. */
public final class AttrColors {
    private AttrColors() {
    }

    /** The colour resource the theme attribute names, or the fallback when the theme has none. */
    public static int resolve(Context context, int attr, int fallbackColorId) {
        return ThemeColorResolver.resolveColor(context, attr, fallbackColorId);
    }
}
