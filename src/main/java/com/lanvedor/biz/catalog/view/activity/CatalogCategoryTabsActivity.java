/*
 * Shows the own catalog's categories under two tabs. The tab buttons write 0 or 1 into the view
 * model's selectedTab. The observer then swaps in the matching fragment. load is called last, once
 * the observer is in place.
 */
package com.lanvedor.biz.catalog.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ActivityBase2;
import app.core.CatalogCategoryTabsViewModelProvider;
import com.lanvedor.catalogcategory.view.fragment.CatalogAllCategoryFragment;
import com.lanvedor.catalogcategory.view.fragment.CatalogCategoryExpandableGroupsListFragment;
import com.lanvedor.catalogcategory.view.viewmodel.CatalogCategoryTabsViewModel;
import com.lanvedor.w4y.R;

/**
 * The own catalog by categories, opened from the business tools: two tabs, all categories and
 * the expandable groups, over the categories read from the server.
 */
public class CatalogCategoryTabsActivity extends ActivityBase2 {
    public CatalogCategoryTabsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catalog_category_tabs);
        setTitle(R.string.catalog_categories_title);
        viewModel = (CatalogCategoryTabsViewModel) new CatalogCategoryTabsViewModelProvider(this).invoke();
        // These clicks only set state; the fragment swap happens in the observer.
        findViewById(R.id.tab_all_categories).setOnClickListener(view -> viewModel.selectedTab.setValue(0));
        findViewById(R.id.tab_groups).setOnClickListener(view -> viewModel.selectedTab.setValue(1));
        viewModel.selectedTab.observe(this, tab -> {
            // Only 1 picks the groups list; 0 or any other value shows all categories. Each change
            // builds a new fragment instance.
            Fragment page = tab == 1 ? new CatalogCategoryExpandableGroupsListFragment() : new CatalogAllCategoryFragment();
            // commitNow applies the swap at once rather than queuing it.
            getSupportFragmentManager().beginTransaction().replace(R.id.category_fragment_container, page).commitNow();
        });
        // Called after the observer is attached.
        viewModel.load();
    }
}
