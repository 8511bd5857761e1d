package app.core;

import androidx.appcompat.view.ActionMode;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;

/**
 * The catalog list's selection mode: closing it ends the selection.
 */
public class ActionModeCallbackImpl extends ActionModeCallback {
    public final BizCatalogListActivity bizCatalogListActivity;
    public final int id;

    public ActionModeCallbackImpl(BizCatalogListActivity bizCatalogListActivity, int id) {
        this.bizCatalogListActivity = bizCatalogListActivity;
        this.id = id;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        bizCatalogListActivity.selectedProductIds.clear();
        bizCatalogListActivity.publicSelectedCount = 0;
        bizCatalogListActivity.updateSendButton();
    }
}
