/*
 * Runs the catalog list's selection action mode. A tap on the delete item deletes the selected
 * product ids through the activity's catalog loader and passes the loader's result back to the
 * activity. Closing the mode clears the selection, zeroes the public count and refreshes the send
 * button.
 */
package app.core;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;
import com.lanvedor.w4y.R;

import java.util.ArrayList;

/**
 * The catalog list's selection mode: its delete item deletes the selected products; closing it
 * ends the selection.
 */
public class ActionModeCallbackImpl extends ActionModeCallback {
    public final BizCatalogListActivity bizCatalogListActivity;
    public final int id;

    public ActionModeCallbackImpl(BizCatalogListActivity bizCatalogListActivity, int id) {
        this.bizCatalogListActivity = bizCatalogListActivity;
        this.id = id;
    }

    /** The editable list's selection can be deleted; the picker's cannot. */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        if (!bizCatalogListActivity.isReadOnly()) {
            menu.add(0, R.id.menu_delete, 0, R.string.delete);
        }
        // Returning true starts the mode even when no delete item was added, as in the read-only
        // case.
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Any item other than delete is left unhandled.
        if (item.getItemId() != R.id.menu_delete) {
            return false;
        }
        BizCatalogListActivity activity = bizCatalogListActivity;
        // The ids are copied into a new list, so the loader receives a copy instead of the live
        // selection set that onDestroyActionMode clears.
        activity.onProductsDeleted(activity.catalogLoader.deleteProducts(activity.jid, new ArrayList<String>(activity.selectedProductIds)));
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        bizCatalogListActivity.selectedProductIds.clear();
        bizCatalogListActivity.publicSelectedCount = 0;
        bizCatalogListActivity.updateSendButton();
    }
}
