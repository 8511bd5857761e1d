package com.lanvedor.adscreation.lwi.ui.settings;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.core.ActivityLauncher;
import app.core.AdTarget;
import app.core.AdsFormatter;
import app.core.AdsLoader;
import app.core.AdsSession;
import app.core.ArrayListFactory;
import app.core.AudienceState;
import app.core.FileUtil;
import app.core.FragmentActivityBase;
import app.core.GeoLocationList;

import com.lanvedor.adscreation.lwi.viewmodel.AudienceSettingsViewModel;
import com.lanvedor.w4y.R;

import java.util.ArrayList;

/**
 * The settings of the audience being edited (the session's edited copy): the places it targets,
 * chosen in the location search (ClickDispatcher2 37, "screen_type" 1 with the places so far) or
 * on its map (36, "screen_type" 2). Done (34) saves the audience, hands "edit_settings" to the
 * audience list and closes.
 */
public class AudienceSettingsFragment extends DialogFragment {
    public AudienceSettingsViewModel viewModel;
    public TextView locationView;
    /** The place shown on the map. */
    public TextView targetView;
    /** The edit buttons, shown while the audience can be edited. */
    public View editView;
    /** 1 the places are edited as a list, 2 a place was picked on the map. */
    public int editorMode = 1;
    /** Opens the location search; the places it hands back become the audience's. */
    public final ActivityLauncher locationLauncher = new ActivityLauncher(registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                if (data != null && data.hasExtra("geolocations")) {
                    GeoLocationList places = new GeoLocationList((ArrayList) data.getSerializableExtra("geolocations"));
                    viewModel.adState.updateLocations(places);
                    viewModel.adState.setGeoLocations(places);
                    showSettings();
                }
            }));

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel = (AudienceSettingsViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(AudienceSettingsViewModel.class);
        View view = getLayoutInflater().inflate(R.layout.audience_settings, null);
        locationView = view.findViewById(R.id.audience_settings_location);
        targetView = view.findViewById(R.id.audience_settings_target);
        editView = view.findViewById(R.id.audience_settings_edit_locations);
        AdsSession session = viewModel.adState;
        session.updateLocations(session.editedAudience.locations);
        editView.setOnClickListener(v -> {
            viewModel.logEvent(34);
            Intent intent = new Intent(v.getContext(), LocationSearchActivity.class);
            intent.putExtra("geolocations", AdsSession.createFrom(this).adState.location.list);
            intent.putExtra("screen_type", 1);
            locationLauncher.launch(null, intent);
        });
        view.findViewById(R.id.audience_settings_done).setOnClickListener(v -> {
            viewModel.dataSource.save(viewModel.settings);
            AdsLoader.clear(viewModel.adState);
            getParentFragmentManager().setFragmentResult("edit_settings", ArrayListFactory.newBundle());
            dismiss();
            viewModel.logEvent(2);
        });
        viewModel.uiState.observe(this, state -> editView.setEnabled(((AudienceState) state).editable));
        showSettings();
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }

    /** The places of the audience being edited. */
    public void showSettings() {
        AdsSession session = viewModel.adState;
        locationView.setText(AdsFormatter.format(AdsSession.sessionOf(session).locations, viewModel.dataSource, viewModel.stringsProvider));
    }

    /** Edits the places as a list (1) or on the map (2). */
    public void showEditor(int mode) {
        editorMode = mode;
        editView.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        targetView.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
    }

    /** Shows the editor the state asks for (2: a place was picked on the map). */
    public void updateState(int state) {
        showEditor(state);
    }

    /** The place on the map. */
    public void showTarget(AdTarget target) {
        targetView.setText(target == null ? "" : target.getName());
    }

    /** Opens the map of the location search, whose place becomes the audience's. */
    public void pickLocation() {
        viewModel.logEvent(35);
        Intent intent = new Intent(requireContext(), LocationSearchActivity.class);
        intent.putExtra("screen_type", 2);
        locationLauncher.launch(null, intent);
    }

    /** Loads the audience's validation again and shows its places. */
    public void refresh() {
        viewModel.refresh();
        showSettings();
    }
}
