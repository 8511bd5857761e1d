package com.lanvedor.businessproduct.view.activity;

import android.view.MenuItem;

import app.core.ActivityBase2;
import app.core.ImporterInfo;

/**
 * A product's importer information: its save menu item and the importer's details.
 */
public class ImporterInformationActivity extends ActivityBase2 {
    public MenuItem menuItem;
    public ImporterInfo importerInfo;
}
