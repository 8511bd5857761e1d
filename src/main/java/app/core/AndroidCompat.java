/*
 * Wraps two platform calls: one makes an empty StringBuilder, the other reads the catalog list
 * screen's current configuration from its resources.
 */
package app.core;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;

/**
 * Helpers over Android platform calls.
 */
public class AndroidCompat {
    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static android.content.res.Configuration getConfiguration(BizCatalogListActivity bizCatalogListActivity) {
        return bizCatalogListActivity.getResources().getConfiguration();
    }
}
