package com.lanvedor.adscreation.lwi.ui.textads;

import com.lanvedor.base.WaFragment;

/**
 * Composes the text of the ad; its view model comes through AdTextComposerViewModelProvider.
 */
public class AdTextComposerFragment extends WaFragment {
}
