/*
 * Lists "All categories" followed by the category names the server returns, for the business
 * directory to filter on. onCreateView returns an empty ListView at once and sends a
 * business_categories get request on the app's workers. The reply's category children fill the
 * list back on the UI thread, and a tapped row is handed to the activity's pickCategory.
 */
package com.lanvedor.businessdirectory.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.core.AppComponent;
import app.core.BusinessAddressStore;
import app.core.NodeAttribute;
import app.core.ProtocolNode;

import com.lanvedor.app.WaApplication;
import com.lanvedor.businessdirectory.view.activity.BusinessDirectoryActivity;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The directory's category picker: "All categories" and the categories the server offers; a pick
 * filters the directory.
 */
public class BusinessDirectoryCategoryPickerFragment extends Fragment {
    /** The directory screen that loads and ranks what this fragment shows. */
    public BusinessDirectoryActivity presenter;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // The host must be a BusinessDirectoryActivity; any other host throws ClassCastException
        // here.
        presenter = (BusinessDirectoryActivity) context;
    }

    public ListView list;
    public final List<String> categories = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BusinessDirectoryActivity activity = (BusinessDirectoryActivity) requireActivity();
        list = new ListView(requireContext());
        // Row 0 is "All categories" and picks null; any other row picks its name, so position 2
        // picks the second category the server sent.
        list.setOnItemClickListener((parent, view, position, id) -> activity.pickCategory(position == 0 ? null : categories.get(position)));
        BusinessAddressStore store = activity.directoryController.store;
        AppComponent.chatSettings(WaApplication.getAppComponent(activity)).dispatch(() -> {
            // The request is an iq of type get in the w:biz namespace, with a fresh id from the
            // store, wrapping an empty business_categories node.
            ProtocolNode reply = store.exchange(ProtocolNode.wrap(ProtocolNode.create("business_categories", null, null), "iq", NodeAttribute.iq(store.nextId(), "get", "w:biz")));
            ProtocolNode offered = reply == null ? null : reply.getChild("business_categories");
            activity.runOnUiThread(() -> {
                // The list is cleared before refilling, so a repeated reply never appends twice;
                // with no reply only "All categories" remains.
                categories.clear();
                categories.add(activity.getString(R.string.business_directory_all_categories));
                if (offered != null) {
                    for (ProtocolNode category : offered.getChildren("category")) {
                        categories.add(category.content);
                    }
                }
                // The reply can arrive after the fragment was removed; requireContext would then
                // throw, so the adapter is set only while the fragment is added.
                if (isAdded()) {
                    list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, categories));
                }
            });
        });
        return list;
    }
}
