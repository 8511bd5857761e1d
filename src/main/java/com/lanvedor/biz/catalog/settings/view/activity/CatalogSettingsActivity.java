package com.lanvedor.biz.catalog.settings.view.activity;

import android.os.Bundle;

import app.core.ActivityBase2;
import com.lanvedor.w4y.R;

/**
 * The catalog's settings screen, which the catalog list's menu opens by class name with
 * ACTION_VIEW. The cut holds no catalog setting for it to show, so it is a titled screen only.
 */
public class CatalogSettingsActivity extends ActivityBase2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.catalog_settings_title);
    }
}
