package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Loads drawables for the app's screens.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /** The drawable, tinted with the colour resource. */
    public static Drawable loadTinted(Context context, int drawableRes, int colorRes) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    /** The drawable, tinted in the colour resource. */
    public static android.graphics.drawable.Drawable tint(android.content.res.Resources resources, android.graphics.drawable.Drawable drawable, int colorRes) {
        android.graphics.drawable.Drawable tinted = drawable.mutate();
        tinted.setTint(resources.getColor(colorRes, null));
        return tinted;
    }

    /** The drawable, tinted with the colour resource. */
    public static Drawable loadDrawable(Context context, int drawableRes, int colorRes) {
        return loadTinted(context, drawableRes, colorRes);
    }
}
