/*
 * Shows one smart list from the activity-scoped SmartListsViewModel, picked by the "index"
 * argument, with its name and contact count. A tap sets selectedIndex. Every row watches
 * selectedIndex and hands the offset from its own index to SmartListVisibilityHandler. The view
 * model's smartLists must already hold the list when the view is created, which onAudienceFetched
 * ensures by adding rows only after a fetch.
 */
package com.lanvedor.marketingmessage.audienceselector.view.fragment;

import app.core.SmartList;
import app.core.SmartListVisibilityHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.marketingmessage.audienceselector.viewmodel.SmartListsViewModel;
import com.lanvedor.w4y.R;

/**
 * One audience of the selector (argument "index" in the view model's lists): its name and size; a
 * tap chooses it, and its checkbox shows while it is chosen and has contacts.
 */
public class SmartListTargetSelectorFragment extends Fragment {
    public int position;
    public SmartList smartList;
    public boolean showCheckBox;
    public View checkBoxLayout;
    public CompoundButton checkBox;

    /**
     * Only the index is stored, and the list itself is read from the view model at view creation.
     */
    public static SmartListTargetSelectorFragment create(int index) {
        SmartListTargetSelectorFragment fragment = new SmartListTargetSelectorFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.premium_audience_smart_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Taken from the activity, so all rows and the activity share one selectedIndex.
        SmartListsViewModel viewModel = new ViewModelProvider(requireActivity()).get(SmartListsViewModel.class);
        int index = requireArguments().getInt("index");
        smartList = viewModel.smartLists.getValue().get(index);
        checkBoxLayout = view.findViewById(R.id.smart_list_check_layout);
        checkBox = view.findViewById(R.id.smart_list_check);
        ((TextView) view.findViewById(R.id.item_title)).setText(smartList.getName());
        ((TextView) view.findViewById(R.id.item_description)).setText(getResources().getQuantityString(R.plurals.premium_audience_contacts, smartList.count, smartList.count));
        view.setOnClickListener(row -> viewModel.selectedIndex.setValue(index));
        SmartListVisibilityHandler visibility = new SmartListVisibilityHandler(this);
        // Observed with the view's lifecycle, so it stops when the view is destroyed. Example:
        // selected 2 and index 3 pass (0, -1); only the chosen row passes 0.
        viewModel.selectedIndex.observe(getViewLifecycleOwner(), selected -> visibility.invoke(0, selected - index));
    }
}
