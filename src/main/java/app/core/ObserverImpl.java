package app.core;

import androidx.lifecycle.Observer;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;

/**
 * Waits for the compliance data of the catalog list screen: once the validation result says it
 * is loaded (1), the edit (non-zero `id`) or create action is resumed through the compliance
 * check.
 */
public class ObserverImpl implements Observer<Object> {
    public final BizCatalogListActivity bizCatalogListActivity;
    public final int id;
    public final int id2;

    public ObserverImpl(BizCatalogListActivity bizCatalogListActivity, int id, int id2) {
        this.bizCatalogListActivity = bizCatalogListActivity;
        this.id = id;
        this.id2 = id2;
    }

    @Override
    public void onChanged(Object value) {
        if (Integer.valueOf(1).equals(value)) {
            bizCatalogListActivity.complianceViewModel.validationResult.removeObservers(bizCatalogListActivity);
            bizCatalogListActivity.startComplianceEdit(id);
        }
    }
}
