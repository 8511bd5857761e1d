package app.core;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity;
import com.lanvedor.w4y.R;

import java.util.ArrayList;

/**
 * The action modes of a collection's product list. Kind 1 is the selection: its items take the
 * selected products out of the collection, or delete them from the catalog. Kind 2 is the
 * reordering, whose order is saved when it ends.
 */
public class ActionCallbackImpl extends ActionModeCallback {
    public final BizCollectionProductListActivity activity;
    public final int kind;

    public ActionCallbackImpl(BizCollectionProductListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        if (kind == 1) {
            menu.add(0, R.id.menu_remove, 0, R.string.collection_remove_products);
            menu.add(0, R.id.menu_delete, 0, R.string.delete);
        }
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.menu_remove) {
            activity.collectionViewModel.removed.addAll(activity.selectedProducts);
            ((ItemsHolder) activity.adapter).items.removeIf(entry -> activity.selectedProducts.contains(((ProductEntry) entry).product));
            activity.saveCollectionChanges();
            activity.actionMode.finish();
            return true;
        }
        if (item.getItemId() == R.id.menu_delete) {
            activity.productsViewModel.delete(new ArrayList<String>(activity.selectedProducts));
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (kind == 2) {
            activity.saveCollectionChanges();
            ((ReorderAdapter) activity.adapter).mode = 0;
        }
        activity.selectedProducts.clear();
        activity.selectedPublicCount = 0;
        activity.adapter.refresh();
    }
}
