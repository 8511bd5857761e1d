package app.core;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar helpers.
 */
public class ToolbarHelper {
    /**
     * Makes the toolbar its activity's action bar, unless the activity already has one.
     */
    public static void setupToolbar(Toolbar toolbar) {
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) toolbar.getContext();
        if (activity.getSupportActionBar() == null) {
            activity.setSupportActionBar(toolbar);
        }
    }
}
