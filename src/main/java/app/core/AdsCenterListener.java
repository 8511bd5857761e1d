package app.core;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;

/**
 * Told when the ads center opened from the catalog list screen returns: the catalog is reloaded,
 * as an ad may have changed it.
 */
public class AdsCenterListener {
    public final BizCatalogListActivity bizCatalogListActivity;

    public AdsCenterListener(BizCatalogListActivity bizCatalogListActivity) {
        this.bizCatalogListActivity = bizCatalogListActivity;
    }

    public void onAdsCenterClosed() {
        bizCatalogListActivity.reloadCatalog();
    }
}
