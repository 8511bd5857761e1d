package app.core;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

/**
 * Routes the clicks of a menu item's own action view back to the item.
 */
public final class MenuClickBinder {
    private MenuClickBinder() {
    }

    /** A click on the view selects the item on the activity. kind names the binding. */
    public static void bind(View view, Activity activity, MenuItem item, int kind) {
        view.setOnClickListener(clicked -> activity.onOptionsItemSelected(item));
    }
}
