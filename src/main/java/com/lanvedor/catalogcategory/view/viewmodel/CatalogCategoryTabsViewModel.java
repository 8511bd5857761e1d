package com.lanvedor.catalogcategory.view.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;
import app.core.BusinessAddressStore;
import app.core.CatalogItem;
import app.core.ProductStore;
import com.lanvedor.app.WaApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The category screens' shared state: the own catalog's products by category, read from the
 * server (products without a category are left out), and the tab shown: 0 all categories,
 * 1 the groups.
 */
public class CatalogCategoryTabsViewModel extends BaseViewModel {
    public final MutableLiveData<Map<String, List<CatalogItem>>> categories = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>(0);
    /** The category picked on the all-categories tab, which the groups tab opens. */
    public String selectedCategory;

    public CatalogCategoryTabsViewModel(Application application) {
        super(application);
    }

    public void load() {
        BusinessAddressStore connection = WaApplication.getAppComponent(getApplication()).singleton(BusinessAddressStore.class, () -> new BusinessAddressStore(getApplication()));
        Map<String, List<CatalogItem>> byCategory = new TreeMap<>();
        for (CatalogItem product : new ProductStore(connection).loadProducts()) {
            if (product.category != null && !product.category.trim().isEmpty()) {
                byCategory.computeIfAbsent(product.category.trim(), key -> new ArrayList<>()).add(product);
            }
        }
        categories.setValue(byCategory);
    }

    /** Opens the groups tab on the category. */
    public void openCategory(String category) {
        selectedCategory = category;
        selectedTab.setValue(1);
    }
}
