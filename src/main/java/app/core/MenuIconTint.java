/*
 * Applies a colour state list as the tint of a menu item's icon.
 */
package app.core;

import android.content.res.ColorStateList;
import android.view.MenuItem;

/**
 * Tints a menu item's icon.
 */
public final class MenuIconTint {
    private MenuIconTint() {
    }

    public static void apply(ColorStateList tint, MenuItem item) {
        item.setIconTintList(tint);
    }
}
