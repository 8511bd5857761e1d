package com.lanvedor.adscreation.lwi.ui.upsell;

import app.core.ItemAdapter;

import com.lanvedor.RoundedBottomSheetDialogFragment;

/**
 * The sheet that suggests advertising a status or product; its list shows the suggested ad
 * settings.
 */
public class CtwaUpsellBottomSheet extends RoundedBottomSheetDialogFragment {
    public ItemAdapter adSettingsAdapter;
    /** The sheet's view model (the status's or the product's) and who is told the ads were shown. */
    public UpsellViewModel viewModel;
    public Listener listener;

    /** The ads a sheet's view model suggests, null while none. */
    public interface UpsellViewModel {
        java.util.List getAds();
    }

    /** Told when the user goes on to advertise the suggested ads (DispatchingClickListener 36). */
    public interface Listener {
        void onAdsShown();
    }
}
