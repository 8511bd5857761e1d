package com.lanvedor.adscreation.lwi.ui.upsell;

import app.core.ItemAdapter;

import com.lanvedor.RoundedBottomSheetDialogFragment;

/**
 * The sheet that suggests advertising a status or product; its list shows the suggested ad
 * settings.
 */
public class CtwaUpsellBottomSheet extends RoundedBottomSheetDialogFragment {
    public ItemAdapter adSettingsAdapter;
}
