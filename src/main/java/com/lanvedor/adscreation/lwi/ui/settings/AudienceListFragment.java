package com.lanvedor.adscreation.lwi.ui.settings;

import com.lanvedor.base.WaFragment;

/**
 * The saved audiences of the ad being made; made by AudienceListFragmentFactory with
 * "is_embedded_mode" as its only argument.
 */
public class AudienceListFragment extends WaFragment {
}
