/*
 * Gets the preferences for the catalog list screen by handing that activity to
 * ActivityUtils.getPrefs, which does the lookup.
 */
package app.core;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;
import android.content.SharedPreferences;

/**
 * Used by BizCatalogListActivity.
 */
public class PreferenceUtils {
    /** The app's default preferences. */
    public static SharedPreferences getDefault(BizCatalogListActivity bizCatalogListActivity) {
        return ActivityUtils.getPrefs(bizCatalogListActivity);
    }
}
