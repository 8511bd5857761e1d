package app.core;

import android.content.Intent;
import android.view.View;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;

/**
 * Click handlers of the catalog list screen: 39 sends the picked products back to the chat, 40
 * opens the catalog editor, and 41 creates the catalog from the onboarding view. Edit and create
 * pass the compliance check first where it applies.
 */
public class ClickListenerHolder implements View.OnClickListener {
    public final BizCatalogListActivity bizCatalogListActivity;
    public final int id;

    public ClickListenerHolder(BizCatalogListActivity bizCatalogListActivity, int id) {
        this.bizCatalogListActivity = bizCatalogListActivity;
        this.id = id;
    }

    public static void bindClickListener(View view, BizCatalogListActivity bizCatalogListActivity, int id) {
        view.setOnClickListener(new ClickListenerHolder(bizCatalogListActivity, id));
    }

    @Override
    public void onClick(View view) {
        BizCatalogListActivity activity = bizCatalogListActivity;
        switch (id) {
            case 39: {
                Intent result = new Intent();
                result.putExtra("selected_product_ids", (String[]) activity.selectedProductIds.toArray(new String[0]));
                activity.setResult(-1, result);
                activity.finish();
                return;
            }
            case 40:
                activity.editCatalogWithComplianceCheck();
                return;
            default:
                if (ProfileJidUtils.isBusinessProfile(activity.jid.user) && activity.isCatalogEnforced) {
                    if (activity.businessComplianceDetail != null && activity.businessStreetAddress != null) {
                        activity.startComplianceEdit(0);
                    } else {
                        activity.observeComplianceResult(0);
                    }
                    return;
                }
                activity.createCatalogTag();
        }
    }
}
