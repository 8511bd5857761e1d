package com.lanvedor.businessprofilecategory;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.core.ActivityBase2;

import java.util.ArrayList;

/**
 * The business category editor: the categories the business has (extra "categories").
 */
public class EditBusinessCategoryActivity extends ActivityBase2 {
    public ListView list;
    public ArrayList<String> categories;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        categories = getIntent().getStringArrayListExtra("categories");
        list = new ListView(this);
        setContentView(list);
        refreshCategories();
    }

    /** Shows the categories again. */
    public void refreshCategories() {
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories == null ? new ArrayList<String>() : categories));
    }
}
