/*
 * Four static wrappers over ContextCompat resolve a color resource against the context's theme:
 * three give one packed color int, one a ColorStateList.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** Resolves color resources against a context's theme, as ContextCompat does. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolve(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Keeps each state's color, where the int methods give only the default color.
     */
    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}
