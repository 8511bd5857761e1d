package app.core;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;

/**
 * Result of the catalog-create request sent from the catalog list screen: on success the catalog
 * is recorded and the screen reloads it; either way the creation is no longer in progress.
 */
public class CatalogCreateCallback {
    public final BizCatalogListActivity bizCatalogListActivity;

    public CatalogCreateCallback(BizCatalogListActivity bizCatalogListActivity) {
        this.bizCatalogListActivity = bizCatalogListActivity;
    }

    public void onResult(boolean success) {
        BizCatalogListActivity activity = bizCatalogListActivity;
        activity.runOnUiThread(() -> {
            activity.isCatalogCreationInProgress = false;
            activity.dismissProgress();
            if (success) {
                activity.catalogLoader.addCatalog(activity.jid);
                activity.eventListenerRegistry.notifyCatalogChanged(activity.jid);
            } else {
                activity.showToast(com.lanvedor.w4y.R.string.catalog_create_error);
            }
        });
    }
}
