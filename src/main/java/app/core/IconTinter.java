package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Puts a drawable behind a view. */
public final class IconTinter {
    private IconTinter() {
    }

    public static void tint(Drawable drawable, View view) {
        view.setBackground(drawable);
    }
}
