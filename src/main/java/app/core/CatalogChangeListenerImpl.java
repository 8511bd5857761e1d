/*
 * Reacts to catalog changes only for the business whose catalog the list screen shows, refreshing
 * its products, onboarding view and send button in that order.
 */
package app.core;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;
import com.lanvedor.jid.UserJid;

/**
 * Reloads the catalog list screen when the catalog it shows changes.
 */
public class CatalogChangeListenerImpl extends CatalogChangeListener {
    public final BizCatalogListActivity bizCatalogListActivity;
    public final int id;

    public CatalogChangeListenerImpl(BizCatalogListActivity bizCatalogListActivity, int id) {
        this.bizCatalogListActivity = bizCatalogListActivity;
        this.id = id;
    }

    @Override
    public void onCatalogChanged(UserJid jid) {
        // jid must not be null, since equals is called on it; a change for any other business is
        // ignored.
        if (jid.equals(bizCatalogListActivity.jid)) {
            bizCatalogListActivity.reloadCatalog();
            bizCatalogListActivity.updateOnboardingView();
            bizCatalogListActivity.updateSendButton();
        }
    }
}
