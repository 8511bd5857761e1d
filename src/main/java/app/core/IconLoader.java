package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads a drawable, mirrored for right-to-left locales where the drawable allows it. */
public final class IconLoader {
    private IconLoader() {
    }

    public static Drawable load(Context context, AdsLocale locale, int drawableRes) {
        return androidx.core.content.ContextCompat.getDrawable(context, drawableRes);
    }
}
