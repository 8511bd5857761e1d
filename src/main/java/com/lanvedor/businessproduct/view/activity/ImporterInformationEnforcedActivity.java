package com.lanvedor.businessproduct.view.activity;

import android.view.MenuItem;

import app.core.ActivityBase2;
import app.core.ImporterInfo;

/**
 * The importer information that the law requires of a product: its save menu item and the
 * importer's details.
 */
public class ImporterInformationEnforcedActivity extends ActivityBase2 {
    public MenuItem menuItem;
    public ImporterInfo importerInfo;
}
