package X;

import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Sets menu item icons.
 */
public final class MenuIcons {
    private MenuIcons() {
    }

    /**
     * Gives the item the drawable as its icon and shows it in the toolbar when there is room.
     */
    public static void setIcon(MenuItem item, Fragment fragment, int drawableId) {
        item.setIcon(ContextCompat.getDrawable(fragment.requireContext(), drawableId));
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }
}
