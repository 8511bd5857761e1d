package com.lanvedor.catalogcategory.view.viewmodel;

import android.app.Application;

import app.core.BaseViewModel;
import app.core.CatalogItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The all-categories list: one row a category, with the number of its products.
 */
public class CatalogAllCategoryViewModel extends BaseViewModel {
    public CatalogAllCategoryViewModel(Application application) {
        super(application);
    }

    /** The rows of the categories: name and product count; null categories give loading rows. */
    public List<String[]> rows(Map<String, List<CatalogItem>> categories) {
        List<String[]> rows = new ArrayList<>();
        if (categories == null) {
            rows.add(null);
            return rows;
        }
        for (Map.Entry<String, List<CatalogItem>> category : categories.entrySet()) {
            rows.add(new String[]{category.getKey(), String.valueOf(category.getValue().size())});
        }
        return rows;
    }
}
