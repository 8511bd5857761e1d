package com.lanvedor.catalogcategory.view.viewmodel;

import android.app.Application;

import app.core.BaseViewModel;
import app.core.CatalogItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The expandable groups: each category a header, followed by its products while it is expanded.
 */
public class CatalogCategoryGroupsViewModel extends BaseViewModel {
    public final Set<String> expanded = new HashSet<>();

    public CatalogCategoryGroupsViewModel(Application application) {
        super(application);
    }

    public void toggle(String category) {
        if (!expanded.remove(category)) {
            expanded.add(category);
        }
    }

    /** The rows: a header is a String, a product a CatalogItem. */
    public List<Object> rows(Map<String, List<CatalogItem>> categories) {
        List<Object> rows = new ArrayList<>();
        if (categories != null) {
            for (Map.Entry<String, List<CatalogItem>> category : categories.entrySet()) {
                rows.add(category.getKey());
                if (expanded.contains(category.getKey())) {
                    rows.addAll(category.getValue());
                }
            }
        }
        return rows;
    }
}
