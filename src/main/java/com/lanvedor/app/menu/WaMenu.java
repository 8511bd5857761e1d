/*
 * Adds entries to an options menu: two submenus under the same title, one holding reload, new chat
 * and settings, the other holding emoji delete and web search, plus an optional always-visible
 * do-not-disturb toggle. Each item gets a WaMenuItemClickListener whose action number picks its
 * behavior, so the numbers 1 to 6 passed here must match that listener's branches.
 */
package com.lanvedor.app.menu;

import app.core.ColorResolver;
import app.core.MenuItemTint;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import com.lanvedor.app.WaResources;
import com.lanvedor.w4y.R;

public class WaMenu {
    public static void addMoreOptionsMenu(Menu menu, Activity activity) {
        SubMenu submenu = menu.addSubMenu(WaResources.getString("ymwa_more_options_plus"));
        // An empty View is set as the submenu header in place of the default title header.
        View view = new View(activity);
        submenu.setHeaderView(view);

        MenuItem item;
        // Item ids are looked up by resource name, and Menu.NONE as the order keeps items in the
        // order they are added.
        item = submenu.add(Menu.NONE, WaResources.getId("ym_menuid_restart"), Menu.NONE, WaResources.getString("ymwa_reload"));
        item.setOnMenuItemClickListener(new WaMenuItemClickListener(activity, 1));
        item = submenu.add(Menu.NONE, WaResources.getId("ym_menuid_openc"), Menu.NONE, WaResources.getString("ymwa_new_chat"));
        item.setOnMenuItemClickListener(new WaMenuItemClickListener(activity, 2));
        item = submenu.add(Menu.NONE, WaResources.getId("ym_settings"), Menu.NONE, WaResources.getString("ymwa_settings_title"));
        item.setOnMenuItemClickListener(new WaMenuItemClickListener(activity, 3));

    }

    /**
     * Uses the same submenu title as addMoreOptionsMenu, so both submenus look alike in the menu.
     */
    public static void addEmojiMenu(Menu menu, Activity activity) {
        SubMenu submenu = menu.addSubMenu(WaResources.getString("ymwa_more_options_plus"));
        View view = new View(activity);
        submenu.setHeaderView(view);

        MenuItem item;
        item = submenu.add(Menu.NONE, WaResources.getId("ym_menuid_delete_emoji"), Menu.NONE, WaResources.getString("ymwa_pers_hide_emoji_delete"));
        item.setOnMenuItemClickListener(new WaMenuItemClickListener(activity, 4));
        item = submenu.add(Menu.NONE, WaResources.getId("ym_menuid_search_web"), Menu.NONE, WaResources.getString("ymwa_search_web"));
        item.setOnMenuItemClickListener(new WaMenuItemClickListener(activity, 5));

    }

    public static void addDndModeItem(Menu menu, Activity activity) {
        // The default is true, so the item stays hidden unless this preference has been stored as
        // false.
        if (WaResources.getBoolean("ymwa_hide_ic_dnd_mode_2_check", true)) {
            return;
        }
        MenuItem item = menu.add(Menu.NONE, WaResources.getId("ym_menuid_dnd_mode"), Menu.NONE, WaResources.getString("ymwa_others_airplane_mode"));
        item.setIcon(WaResources.getDrawable("ic_ymwa_dnd_mode"));
        // SHOW_AS_ACTION_ALWAYS puts the icon on the action bar instead of the overflow menu.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The icon is tinted with a single color resolved from the app's color resource against
        // this activity.
        MenuItemTint.setIconTintList(ColorStateList.valueOf(ColorResolver.getColor(activity, R.color.APKTOOL_DUMMYVAL_0x7f0606be)), item);
        item.setOnMenuItemClickListener(new WaMenuItemClickListener(activity, 6));
    }
}
