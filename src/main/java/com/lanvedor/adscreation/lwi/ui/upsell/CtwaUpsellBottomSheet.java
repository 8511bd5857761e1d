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

    /** Lists the suggested ads by title, with the button that goes on to advertise them (DispatchingClickListener 36). */
    @Override
    public android.view.View onCreateView(android.os.Bundle savedInstanceState, android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        android.view.View view = inflater.inflate(com.lanvedor.w4y.R.layout.ctwa_upsell_bottom_sheet, container, false);
        StringBuilder titles = new StringBuilder();
        java.util.List ads = viewModel.getAds();
        for (Object ad : ads == null ? java.util.Collections.emptyList() : ads) {
            titles.append(titles.length() == 0 ? "" : "\n").append(((app.core.AdContentType) ad).getTitle());
        }
        ((android.widget.TextView) view.findViewById(com.lanvedor.w4y.R.id.ctwa_upsell_items)).setText(titles);
        view.findViewById(com.lanvedor.w4y.R.id.ctwa_upsell_advertise).setOnClickListener(new app.core.DispatchingClickListener(this, 36));
        return view;
    }

    /** The ads a sheet's view model suggests, null while none. */
    public interface UpsellViewModel {
        java.util.List getAds();
    }

    /** Told when the user goes on to advertise the suggested ads (DispatchingClickListener 36). */
    public interface Listener {
        void onAdsShown();
    }
}
