package app.core;

import android.content.Context;
import android.util.TypedValue;

/**
 * Resolves a color from the theme.
 */
public class ThemeColorResolver2 {
    /** The color resource the theme gives the attribute, or the fallback when it gives none. */
    public static int resolveColor(Context context, int attr, int fallbackColorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        return fallbackColorRes;
    }

    /** The colour value the theme gives the attribute, or the fallback colour resource's value. */
    public static int resolveColor(Context themed, Context context, int attr, int fallbackColorRes) {
        return androidx.core.content.ContextCompat.getColor(context, resolveColor(themed, attr, fallbackColorRes));
    }

    /** Colours the text with the theme's attribute, or the colour resource without one. */
    public static void applyThemeColor(Context themed, Context context, android.widget.TextView view, int attr, int fallbackColorRes) {
        view.setTextColor(resolveColor(themed, context, attr, fallbackColorRes));
    }

    /** The colour resource the theme's attribute names, or the fallback. */
    public static int resolveAttr(android.content.Context context, int attr, int fallbackColorRes) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0 ? value.resourceId : fallbackColorRes;
    }
}
