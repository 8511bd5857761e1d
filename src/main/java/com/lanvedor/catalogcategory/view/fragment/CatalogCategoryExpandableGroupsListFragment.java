/*
 * Shows categories as collapsible groups in a code-built RecyclerView. The rows are rebuilt from
 * the shared tabs view model's category map and this fragment's set of expanded names. A category
 * picked on the other tab is added to that set when the view is created. Header rows toggle their
 * name in the set and rebuild the whole list, while product rows are drawn as indented names with
 * no tap action.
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

import app.core.CatalogItem;
import app.core.CategoryGroupsViewModelProvider;
import app.core.CategoryImageViewLookupB;
import app.core.CategoryImageViewLookupC;
import app.core.CategoryListComponentB;
import app.core.CategoryTitleViewLookupB;
import app.core.CategoryTitleViewLookupC;
import app.core.ComponentResolverC;
import app.core.ComponentResolverD;
import com.lanvedor.catalogcategory.view.viewmodel.CatalogCategoryGroupsViewModel;
import com.lanvedor.catalogcategory.view.viewmodel.CatalogCategoryTabsViewModel;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups tab: each category a header that a tap expands to its products or collapses; the
 * category picked on the all-categories tab opens expanded.
 */
public class CatalogCategoryExpandableGroupsListFragment extends Fragment {
    public CatalogCategoryGroupsViewModel viewModel;
    public CatalogCategoryTabsViewModel tabsViewModel;
    public List<Object> rows = new ArrayList<>();
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = (CatalogCategoryGroupsViewModel) new CategoryGroupsViewModelProvider(this).invoke();
        CategoryListComponentB component = new CategoryListComponentB(kotlin.LazyKt.lazy(this::requireActivity));
        tabsViewModel = component.get(CatalogCategoryTabsViewModel.class, new ComponentResolverC(component), new ComponentResolverD(component));
        // The picked category is read only here, when the view is created. Because expanded is a
        // set, adding it again on a later view creation changes nothing.
        if (tabsViewModel.selectedCategory != null) {
            viewModel.expanded.add(tabsViewModel.selectedCategory);
        }
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_item, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bindRow(holder.itemView, rows.get(position));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        // Only the arrival of the map is observed here. Expand and collapse changes call showRows
        // directly.
        tabsViewModel.categories.observe(getViewLifecycleOwner(), categories -> showRows());
    }

    public void showRows() {
        // A null map gives an empty list. For example, {Bags: [a, b], Hats: [c]} with Bags
        // expanded gives ["Bags", a, b, "Hats"], and a tap on Hats adds c at the end.
        rows = viewModel.rows(tabsViewModel.categories.getValue());
        list.getAdapter().notifyDataSetChanged();
    }

    /** A header (a category's name) toggles its group; a product row shows the product's name. */
    public void bindRow(View itemView, Object row) {
        // The placeholder is hidden for every row type, since this list has no loading row.
        itemView.findViewById(R.id.shimmer_category_list_item).setVisibility(View.GONE);
        if (row instanceof String) {
            ((TextView) kotlin.LazyKt.lazy(new CategoryTitleViewLookupB(itemView)).getValue()).setText((String) row);
            ((View) kotlin.LazyKt.lazy(new CategoryImageViewLookupB(itemView)).getValue()).setVisibility(View.VISIBLE);
            itemView.setOnClickListener(clicked -> {
                // toggle adds the name if it was absent and removes it if it was present. The full
                // rebuild afterwards is what makes the change visible.
                viewModel.toggle((String) row);
                showRows();
            });
        } else {
            ((TextView) kotlin.LazyKt.lazy(new CategoryTitleViewLookupC(itemView)).getValue()).setText("    " + ((CatalogItem) row).name);
            ((View) kotlin.LazyKt.lazy(new CategoryImageViewLookupC(itemView)).getValue()).setVisibility(View.INVISIBLE);
            // Views are recycled between rows, so clearing the listener keeps a product row from
            // toggling a header it was bound to earlier.
            itemView.setOnClickListener(null);
        }
    }
}
