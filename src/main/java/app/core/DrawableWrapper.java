package app.core;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** Wraps drawables so that they can be tinted on every API level. */
public final class DrawableWrapper {
    private DrawableWrapper() {
    }

    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
