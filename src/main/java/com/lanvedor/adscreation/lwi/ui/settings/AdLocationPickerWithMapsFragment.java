package com.lanvedor.adscreation.lwi.ui.settings;

import androidx.fragment.app.Fragment;

import com.lanvedor.adscreation.lwi.viewmodel.LocationSearchViewModel;

/**
 * The map of the location search, where a place is picked by its point (AdsPublishStep 2 names
 * the point's address); it shares the search's view model.
 */
public class AdLocationPickerWithMapsFragment extends Fragment {
    public LocationSearchViewModel viewModel;
}
