package com.lanvedor.biz.catalog.view.activity;

import app.core.ActivityBase2;
import app.core.TooltipController;

/**
 * The catalog list screen, which can show a tooltip over its list.
 */
public class CatalogListActivity extends ActivityBase2 {
    /** The tooltip shown, or null. */
    public TooltipController tooltip;
}
