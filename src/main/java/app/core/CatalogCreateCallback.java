package app.core;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;

/**
 * Result of the catalog-create request sent from the catalog list screen: on success the screen
 * reloads the catalog; either way the creation is no longer in progress.
 */
public class CatalogCreateCallback {
    public final BizCatalogListActivity bizCatalogListActivity;

    public CatalogCreateCallback(BizCatalogListActivity bizCatalogListActivity) {
        this.bizCatalogListActivity = bizCatalogListActivity;
    }

    /** Runs the screen's follow-up: task 12 shows the new catalog and opens the product editor, 13 the error. */
    public void onResult(boolean success) {
        BizCatalogListActivity activity = bizCatalogListActivity;
        activity.runOnUiThread(() -> {
            activity.isCatalogCreationInProgress = false;
            activity.dismissProgress();
            new ActionRunnable(activity, success ? 12 : 13).run();
        });
    }
}
