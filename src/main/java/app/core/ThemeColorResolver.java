package app.core;

import android.content.Context;

/**
 * The toolbar colour of the app's screens.
 */
public final class ThemeColorResolver {
    private ThemeColorResolver() {
    }

    /** The colour resource of a toolbar's background. */
    public static int resolve(Context context) {
        return com.lanvedor.w4y.R.color.toolbar_background;
    }

    /** The colour resource the theme's attribute points at, else the fallback resource. */
    public static int resolveColor(Context context, int attrRes, int fallbackColorRes) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context.getTheme().resolveAttribute(attrRes, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        return fallbackColorRes;
    }

    /** The colour the theme's attribute gives, else that of the fallback resource. */
    public static int resolveThemeColor(Context themeContext, Context context, int attrRes, int fallbackColorRes) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (themeContext.getTheme().resolveAttribute(attrRes, value, true)) {
            return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        return context.getColor(fallbackColorRes);
    }

    /** The colour resource the theme attribute of the context names; 0 when the theme has none. */
    public static int resolve(Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }
}
