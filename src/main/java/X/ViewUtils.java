package X;

import android.view.Menu;
import android.view.MenuItem;

import app.core.ChatSettings;

/**
 * The view helpers of app.core.ViewUtils (a final class) under the name the tab imports.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Hands the action code and the data to the target on the background workers.
     */
    public static void postEvent(ChatSettings workers, Object target, Object data, int action) {
        app.core.ViewUtils.postEvent(workers, target, data, action);
    }

    public static MenuItem addMenuItem(Menu menu, int itemId, int titleRes) {
        return app.core.ViewUtils.addMenuItem(menu, itemId, titleRes);
    }
}
