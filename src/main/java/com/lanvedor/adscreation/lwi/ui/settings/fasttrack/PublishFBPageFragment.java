package com.lanvedor.adscreation.lwi.ui.settings.fasttrack;

import com.lanvedor.base.WaFragment;

/**
 * Publishes the ad's unpublished Facebook page; made with "is_embedded_mode".
 */
public class PublishFBPageFragment extends WaFragment {
}
