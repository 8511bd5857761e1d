package com.lanvedor.datasharingdisclosure.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import app.core.MarketingManager;

import com.lanvedor.w4y.R;

/**
 * The full text of the consumer-marketing disclosure, over the whole screen; closing it leaves the
 * choice to the sheet.
 */
public class ConsumerMarketingDisclosureFullscreenFragment extends Hilt_ConsumerMarketingDisclosureFullscreenFragment {
    public MarketingManager marketingManager;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        TextView text = new TextView(requireContext());
        text.setId(R.id.consumer_marketing_fullscreen_text);
        text.setPadding(32, 32, 32, 32);
        text.setText(R.string.consumer_marketing_disclosure_full_text);
        dialog.setContentView(text);
        return dialog;
    }
}
