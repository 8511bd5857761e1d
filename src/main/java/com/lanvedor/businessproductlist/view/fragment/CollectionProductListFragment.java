/*
 * Shows the product names of one catalog collection as rows of text. onAttach builds the catalog
 * manager from the activity component's address store. onCreateView supplies an empty vertical
 * layout. onViewCreated obtains the view model, observes its product names, and asks it to load
 * the collection named by the "collection_id" argument. Each list the view model posts replaces
 * every row in the layout.
 */
package com.lanvedor.businessproductlist.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityStoreOwner;
import app.core.CatalogManager;
import app.core.CategoriesLogger;
import app.core.CollectionProductListViewModel;
import app.core.CollectionProductListViewModelProvider;
import com.lanvedor.w4y.R;

import java.util.List;

/**
 * The products of one collection of the catalog (the "collection_id" argument) as customers see
 * them, read from the server; a hidden collection shows none.
 */
public class CollectionProductListFragment extends ActivityStoreOwner {
    public CatalogManager catalogManager;
    public CategoriesLogger categoriesLogger;
    public CollectionProductListViewModel viewModel;
    public LinearLayout productList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity must already be attached to the fragment, because its component supplies
        // the address store.
        catalogManager = new CatalogManager(ActivityCImpl.getBusinessAddressStore(ActivityComponentProvider.getComponent(requireActivity()).activityCImpl));
        categoriesLogger = new CategoriesLogger();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        productList = new LinearLayout(inflater.getContext());
        productList.setOrientation(LinearLayout.VERTICAL);
        productList.setId(R.id.product_list);
        return productList;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = (CollectionProductListViewModel) new CollectionProductListViewModelProvider(this).invoke();
        viewModel.products.observe(getViewLifecycleOwner(), this::showProducts);
        // requireArguments throws if the fragment has no arguments, and a missing "collection_id"
        // is passed on as null.
        viewModel.load(requireArguments().getString("collection_id"));
    }

    /** One row a product: its name. */
    public void showProducts(List<String> names) {
        // Old rows are removed first, so a repeated delivery replaces the list instead of
        // appending to it.
        productList.removeAllViews();
        for (String name : names) {
            TextView row = new TextView(requireContext());
            row.setText(name);
            productList.addView(row);
        }
    }
}
