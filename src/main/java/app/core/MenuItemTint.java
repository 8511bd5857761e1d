/*
 * Sets the given colour state list as a menu item's icon tint in one static call.
 */
package app.core;

import android.content.res.ColorStateList;
import android.view.MenuItem;

/** Tints a menu item's icon. */
public final class MenuItemTint {
    private MenuItemTint() {
    }

    public static void setIconTintList(ColorStateList tint, MenuItem item) {
        item.setIconTintList(tint);
    }
}
