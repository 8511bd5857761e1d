/*
 * Builds the directory's search screen in code: a query field, a category button and a list of
 * ranked businesses. Both the field and the button are filled from the activity's current query
 * and category, so the screen returns as it was left after the picker. showResults rebuilds the
 * shown rows and the parallel shown list, so a tapped position finds its business and opens it by
 * its number.
 */
package com.lanvedor.businessdirectory.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.lanvedor.businessdirectory.view.activity.BusinessDirectoryActivity;
import com.lanvedor.w4y.R;

import app.core.SearchTextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The directory's search: the query, the category button and the ranked businesses; a business
 * opens its chat link.
 */
public class BusinessDirectorySearchFragment extends Fragment {
    /** The directory screen that loads and ranks what this fragment shows. */
    public BusinessDirectoryActivity presenter;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // The host must be a BusinessDirectoryActivity; any other host throws ClassCastException
        // here.
        presenter = (BusinessDirectoryActivity) context;
    }

    public SearchView queryInput;
    public ListView results;
    /**
     * Holds the rows in the same order as the list adapter, so a list position indexes both.
     */
    public final List<String[]> shown = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BusinessDirectoryActivity activity = (BusinessDirectoryActivity) requireActivity();
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        queryInput = new SearchView(requireContext());
        queryInput.setId(R.id.business_directory_query);
        queryInput.setIconifiedByDefault(false);
        queryInput.setQueryHint(getString(R.string.business_directory_search_hint));
        // false puts the text back without submitting it again.
        queryInput.setQuery(activity.query, false);
        root.addView(queryInput);
        Button categories = new Button(requireContext());
        categories.setId(R.id.business_directory_categories);
        categories.setText(activity.category == null ? getString(R.string.business_directory_all_categories) : activity.category);
        categories.setOnClickListener(v -> activity.openCategoryPicker());
        root.addView(categories);
        results = new ListView(requireContext());
        // The business is opened by its index-0 field, the same number the row shows after "+".
        results.setOnItemClickListener((parent, view, position, id) -> activity.directoryNavigator.openBusiness(activity, shown.get(position)[0]));
        root.addView(results);
        // The typed text goes to the directory's search (SearchTextListener 3).
        SearchTextListener.attach(queryInput, activity, 3);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Shows the results the activity last ranked, as the activity only pushes new results
        // while this fragment is in the container.
        showResults(((BusinessDirectoryActivity) requireActivity()).resultsPanel.items);
    }

    /** Shows the businesses: "+number · categories" over the description. */
    public void showResults(List businesses) {
        shown.clear();
        List<String> rows = new ArrayList<>();
        for (Object item : businesses) {
            String[] business = (String[]) item;
            shown.add(business);
            // A row {"123", "food,cafe", "Open daily"} shows as "+123 · food,cafe" with "Open
            // daily" on the next line.
            rows.add("+" + business[0] + " · " + business[1] + "\n" + business[2]);
        }
        results.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
    }
}
