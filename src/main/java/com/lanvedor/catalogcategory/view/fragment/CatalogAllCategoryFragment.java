/*
 * Shows one row per category in a code-built RecyclerView. The rows are rebuilt whenever the
 * shared tabs view model publishes its category map. This fragment's view model turns the map into
 * name and count pairs, or into a single null row when the map is null. bindRow draws a null row
 * as a placeholder, and a real row as name, count and arrow, with a tap that sends the category
 * name to the shared view model.
 */
package com.lanvedor.catalogcategory.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AllCategoryArrowViewLookup;
import app.core.AllCategoryViewModelProvider;
import app.core.CategoryImageViewLookup;
import app.core.CategoryIndicatorViewLookup;
import app.core.CategoryListComponent;
import app.core.CategoryShimmerViewLookup;
import app.core.CategoryTitleViewLookup;
import app.core.CategoryTitleViewLookupD;
import app.core.ComponentResolverA;
import app.core.ComponentResolverB;
import com.lanvedor.catalogcategory.view.viewmodel.CatalogAllCategoryViewModel;
import com.lanvedor.catalogcategory.view.viewmodel.CatalogCategoryTabsViewModel;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The all-categories tab: each category of the own catalog with its number of products; a tap
 * opens the category on the groups tab. A loading row shows until the categories are read.
 */
public class CatalogAllCategoryFragment extends Fragment {
    public CatalogAllCategoryViewModel viewModel;
    public CatalogCategoryTabsViewModel tabsViewModel;
    public List<String[]> rows = new ArrayList<>();
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is made in code instead of from a layout. The field keeps it so the observer
        // can later reach its adapter.
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The first line is this fragment's own view model, which only turns a category map into
        // rows.
        viewModel = (CatalogAllCategoryViewModel) new AllCategoryViewModelProvider(this).invoke();
        // The component is given the activity lazily, so requireActivity runs only when the
        // component first asks for it.
        CategoryListComponent component = new CategoryListComponent(kotlin.LazyKt.lazy(this::requireActivity));
        tabsViewModel = component.get(CatalogCategoryTabsViewModel.class, new ComponentResolverA(component), new ComponentResolverB(component));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_item, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The adapter keeps no copy of its own and reads the rows field on every bind.
                // Because of that, replacing the field must be followed by a notify.
                bindRow(holder.itemView, rows.get(position));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        // The observer does not fire until the map has been set. Until then the rows are the empty
        // initial list and nothing is drawn.
        tabsViewModel.categories.observe(getViewLifecycleOwner(), categories -> {
            // The map is a TreeMap, so rows come sorted by name. For example, {Bags: three
            // products, Hats: one} gives [["Bags","3"], ["Hats","1"]].
            rows = viewModel.rows(categories);
            list.getAdapter().notifyDataSetChanged();
        });
    }

    /** A category row shows its name, count and arrow; a loading row (null) its placeholder. */
    public void bindRow(View itemView, String[] row) {
        // Each lookup is wrapped in a lazy and resolved at once, so each view is looked up once
        // per bind.
        kotlin.Lazy shimmer = kotlin.LazyKt.lazy(new CategoryShimmerViewLookup(itemView));
        ((View) shimmer.getValue()).setVisibility(row == null ? View.VISIBLE : View.GONE);
        if (row == null) {
            ((TextView) kotlin.LazyKt.lazy(new CategoryTitleViewLookupD(itemView)).getValue()).setText(R.string.loading_spinner);
            return;
        }
        ((TextView) kotlin.LazyKt.lazy(new CategoryTitleViewLookup(itemView)).getValue()).setText(row[0]);
        ((TextView) kotlin.LazyKt.lazy(new CategoryIndicatorViewLookup(itemView)).getValue()).setText(row[1]);
        ((View) kotlin.LazyKt.lazy(new CategoryImageViewLookup(itemView)).getValue()).setVisibility(View.VISIBLE);
        ((View) kotlin.LazyKt.lazy(new AllCategoryArrowViewLookup(itemView)).getValue()).setVisibility(View.VISIBLE);
        // The tap stores the name as the picked category and switches the shared tab to 1, the
        // groups tab.
        itemView.setOnClickListener(clicked -> tabsViewModel.openCategory(row[0]));
    }
}
