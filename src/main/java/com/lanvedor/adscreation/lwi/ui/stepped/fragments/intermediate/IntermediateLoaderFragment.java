package com.lanvedor.adscreation.lwi.ui.stepped.fragments.intermediate;

import androidx.fragment.app.DialogFragment;

import com.lanvedor.adscreation.lwi.viewmodel.stepped.SteppedAdCreationHubViewModel;

/**
 * The loader shown between two steps of the stepped ad creation: Back (DispatchingClickListener
 * 33) tells the hub the step was left (2) and goes back, Cancel (34) tells it the load was
 * cancelled (206) and closes the loader.
 */
public class IntermediateLoaderFragment extends DialogFragment {
    public SteppedAdCreationHubViewModel viewModel;
}
