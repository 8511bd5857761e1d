package app.core;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows icons.
 */
public final class IconUtils {
    private IconUtils() {
    }

    /** Shows the icon on the background drawable. */
    public static void setIconWithBackground(Context context, ImageView view, int iconRes, int backgroundRes) {
        view.setImageResource(iconRes);
        view.setBackgroundResource(backgroundRes);
    }
}
