package com.lanvedor.adscreation.lwi.ui.settings;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core.ActivityLauncher;
import app.core.AdsPublishStep;
import app.core.ClickDispatcher2;
import app.core.GeoPoint;
import app.core.LocationData;
import app.core.LocationSuggestion;

import com.lanvedor.adscreation.lwi.viewmodel.AdLocationPickerWithMapsViewModel;
import com.lanvedor.w4y.R;

import java.io.IOException;
import java.util.List;

/**
 * The map of the location search, where a place is picked by its point (AdsPublishStep 2 names
 * the point's address). The map is the device's maps service, which this app does not have: its
 * centre starts at the device's last known location, and a place found by the search (opened with
 * "screen_type" 2) moves it. The settings step opens it; the place confirmed (the view model's
 * location) goes back there.
 */
public class AdLocationPickerWithMapsFragment extends Fragment {
    public AdLocationPickerWithMapsViewModel viewModel;
    /** The place shown on the map, to confirm. */
    public LocationSuggestion selectedLocation;
    public GeoPoint mapCenter = new GeoPoint(0, 0);
    public TextView locationView;
    /** Confirm, which takes only a place shown. */
    public View confirmView;
    /** Names a point by its address: the device's geocoder. */
    public Geocoder geocoder;
    public final ActivityLauncher locationLauncher = new ActivityLauncher(registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getData() != null && result.getData().hasExtra("map_location_selected")) {
                    LocationData place = (LocationData) result.getData().getSerializableExtra("map_location_selected");
                    mapCenter = new GeoPoint(place.latitude, place.longitude);
                    showLocation(new LocationSuggestion(mapCenter, place.label, place.description));
                }
            }));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_location_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(AdLocationPickerWithMapsViewModel.class);
        locationView = view.findViewById(R.id.map_location_label);
        confirmView = view.findViewById(R.id.map_location_confirm);
        confirmView.setEnabled(selectedLocation != null);
        geocoder = new Geocoder(requireContext());
        LocationManager manager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) {
            mapCenter = new GeoPoint(last.getLatitude(), last.getLongitude());
        }
        // Search (ClickDispatcher2 28), confirm (29), pick the centre (30) and clear (31).
        ClickDispatcher2.attachClickListener(view.findViewById(R.id.map_location_search), this, 28);
        ClickDispatcher2.attachClickListener(confirmView, this, 29);
        ClickDispatcher2.attachClickListener(view.findViewById(R.id.map_location_pick), this, 30);
        ClickDispatcher2.attachClickListener(view.findViewById(R.id.map_location_clear), this, 31);
        // The place confirmed goes back to the step that opened the map.
        viewModel.location.observe(getViewLifecycleOwner(), place -> {
            if (place != null && isResumed()) {
                getParentFragmentManager().popBackStack();
            }
        });
    }

    /** The point in the map's centre, named by its address, becomes the place to confirm. */
    public void pickLocation() {
        Address address = null;
        try {
            List<Address> found = geocoder.getFromLocation(mapCenter.lat, mapCenter.lng, 1);
            address = found == null || found.isEmpty() ? null : found.get(0);
        } catch (IOException e) {
            // No geocoder answer: the place is named as the current location.
        }
        showLocation((LocationSuggestion) new AdsPublishStep(mapCenter, 2, this).apply(address));
    }

    public void clearLocation() {
        showLocation(null);
    }

    private void showLocation(LocationSuggestion location) {
        selectedLocation = location;
        locationView.setText(location == null ? "" : location.title);
        confirmView.setEnabled(location != null);
    }
}
