package app.core;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows an image that points a direction (an arrow), mirrored when the locale reads right to left.
 */
public final class MirroredImageHelper {
    private MirroredImageHelper() {
    }

    public static void setImage(Drawable drawable, ImageView view, AdsLocale locale) {
        view.setImageDrawable(drawable);
        boolean rightToLeft = TextUtils.getLayoutDirectionFromLocale(locale != null ? locale.getLocale() : java.util.Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        view.setScaleX(rightToLeft ? -1f : 1f);
    }
}
