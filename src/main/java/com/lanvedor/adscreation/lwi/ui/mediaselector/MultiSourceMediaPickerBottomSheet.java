package com.lanvedor.adscreation.lwi.ui.mediaselector;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.core.ActivityStoreOwner;
import app.core.MultiSourcePickerArgsProvider;

import com.lanvedor.bizgallerypicker.view.fragment.GridMediaPickerFragment;

/**
 * The ad's media picker over all its sources (the device, recent media, the catalog, statuses and
 * the business profile): the ads selector's grid picker (MultiSourcePickerFragment) for the request "multi_source_picker_request_args" it
 * was opened with. The picked media go back to its caller as the grid picker's result, and the
 * picker closes.
 */
public class MultiSourceMediaPickerBottomSheet extends ActivityStoreOwner {
    public Parcelable requestArgs;

    /** A picker for the request. */
    public static MultiSourceMediaPickerBottomSheet newInstance(Parcelable requestArgs) {
        MultiSourceMediaPickerBottomSheet sheet = new MultiSourceMediaPickerBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putParcelable("multi_source_picker_request_args", requestArgs);
        sheet.setArguments(arguments);
        return sheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestArgs = (Parcelable) new MultiSourcePickerArgsProvider(this).invoke();
        getChildFragmentManager().setFragmentResultListener(GridMediaPickerFragment.RESULT_KEY, this, (key, result) -> {
            getParentFragmentManager().setFragmentResult(GridMediaPickerFragment.RESULT_KEY, result);
            getParentFragmentManager().popBackStack();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(View.generateViewId());
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getChildFragmentManager().findFragmentById(view.getId()) == null) {
            MultiSourcePickerFragment picker = new MultiSourcePickerFragment();
            picker.setArguments(GridMediaPickerFragment.newInstance(requestArgs).getArguments());
            getChildFragmentManager().beginTransaction().add(view.getId(), picker).commitNow();
        }
    }
}
