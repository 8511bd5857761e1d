package com.lanvedor.biz.catalog.view.activity;

import app.core.CatalogBaseActivity;
import app.core.TooltipController;

import com.lanvedor.jid.UserJid;

/**
 * The catalog list screen of a business, which can show a tooltip over its list.
 */
public class CatalogListActivity extends CatalogBaseActivity {
    /** The tooltip shown, or null. */
    public TooltipController tooltip;
    /** The business whose catalog is shown. */
    public UserJid catalogJid;

    /** Shows the business's catalog anew, after its profile changed. */
    public void showCatalog() {
        recreate();
    }
}
