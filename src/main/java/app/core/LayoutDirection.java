package app.core;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * The layout direction of a locale.
 */
public final class LayoutDirection {
    private LayoutDirection() {
    }

    /** Whether the locale is written right to left. */
    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }
}
