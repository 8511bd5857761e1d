/*
 * A static passthrough to ContextCompat.getDrawable; the private constructor keeps it from being
 * instantiated.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * The context's resources, as androidx's ContextCompat reads them.
 */
public final class ContextCompatHelper {
    private ContextCompatHelper() {
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        // ContextCompat applies the context's theme where the platform supports it.
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
