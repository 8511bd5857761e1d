package app.core;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * A popup menu at a view: its items are added to menu, and a chosen one goes to the listener.
 */
public class PopupMenuBuilder {
    public final PopupMenu popup;
    public final Items menu;
    public PopupMenu.OnMenuItemClickListener listener;

    public PopupMenuBuilder(Context context, View anchor, int gravity, int styleAttr, int styleRes) {
        popup = new PopupMenu(context, anchor, gravity, styleAttr, styleRes);
        menu = new Items(popup);
    }

    public void show() {
        popup.setForceShowIcon(menu.forceShowIcons);
        popup.setOnMenuItemClickListener(listener);
        popup.show();
    }

    /** The menu's items, and whether their icons show. */
    public static class Items {
        public final PopupMenu popup;
        public boolean forceShowIcons;

        public Items(PopupMenu popup) {
            this.popup = popup;
        }

        public MenuItem add(int groupId, int itemId, int order, int titleRes) {
            return popup.getMenu().add(groupId, itemId, order, titleRes);
        }
    }
}
