package com.lanvedor.businessproduct.view.activity;

import android.view.MenuItem;

import app.core.ActivityBase2;

/**
 * The product editor: its save menu item, which a button may click too.
 */
public class EditProductActivity extends ActivityBase2 {
    public MenuItem menuItem;

    /** Shows the product's fields again. */
    public void refresh() {
        invalidateOptionsMenu();
    }
}
