/*
 * Shows the sharing setting as one switch built in code: the view model reads the stored value
 * once, the switch starts from it, and each toggle writes the preference and updates the view
 * model.
 */
package com.lanvedor.bizdatasharing.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import app.core.LazyFactory;
import app.core.SmbDataSharingViewModelProvider;

import com.lanvedor.base.WaFragment;
import com.lanvedor.w4y.R;

/**
 * The business data-sharing setting: a switch that turns the sharing on or off.
 */
public class SmbDataSharingFragment extends WaFragment {
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(new SmbDataSharingViewModelProvider(this));
    public SwitchCompat sharingSwitch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SmbDataSharingViewModel model = (SmbDataSharingViewModel) viewModel.getValue();
        // Must run before setChecked; load reads the preference only while enabled is still empty,
        // so a view model kept across recreation keeps its value.
        model.load(requireContext());
        sharingSwitch = new SwitchCompat(requireContext());
        sharingSwitch.setId(R.id.smb_data_sharing_switch);
        sharingSwitch.setText(R.string.smb_data_sharing_title);
        // Before load has a value, enabled is null, and Boolean.TRUE.equals counts that as off
        // without unboxing null.
        sharingSwitch.setChecked(Boolean.TRUE.equals(model.enabled.getValue()));
        // The listener is attached after setChecked, so setting the starting state does not write
        // it back to the preferences.
        sharingSwitch.setOnCheckedChangeListener((button, on) -> model.setEnabled(requireContext(), on));
        return sharingSwitch;
    }
}
