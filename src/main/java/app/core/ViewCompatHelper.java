package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * View settings through androidx's ViewCompat.
 */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    /** Sets whether the view is read by accessibility services (2: it is not). */
    public static void setAccessibilityMode(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }

    public static void setBackground(Drawable background, View view) {
        view.setBackground(background);
    }
}
