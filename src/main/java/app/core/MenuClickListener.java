/*
 * Handles clicks on one message's pin menu. An item id of 1 pins the message on the owner, any
 * other id unpins it, and every click is reported as handled.
 */
package app.core;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * The message's pin menu (kind 2): item 0 unpins the message, item 1 pins it.
 */
public class MenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MessageItem message;
    public final int kind;
    public final MenuOwner owner;

    public MenuClickListener(MessageItem message, int kind, MenuOwner owner) {
        this.message = message;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        owner.setPinned(message, item.getItemId() == 1);
        return true;
    }
}
