/*
 * Fills the inherited disclosure sheet with the consumer-marketing text and two buttons, replacing
 * the base sheet's single OK. Accept records the opt-in through the marketing manager and closes
 * the sheet. Learn more opens the fullscreen text through the navigator and leaves the sheet open,
 * so the user still decides on the sheet.
 */
package com.lanvedor.datasharingdisclosure.ui;

import android.widget.Button;
import android.widget.LinearLayout;

import app.core.DisclosureNavigator;
import app.core.MarketingManager;

import com.lanvedor.w4y.R;

/**
 * The consumer-marketing disclosure sheet: businesses may send the user marketing messages.
 * Accept opts the user in, Learn more opens the full text.
 */
public class ConsumerMarketingDisclosureFragment extends Hilt_ConsumerMarketingDisclosureFragment {
    public MarketingManager marketingManager;
    public DisclosureNavigator disclosureNavigator;

    @Override
    public int textRes() {
        return R.string.consumer_marketing_disclosure_text;
    }

    @Override
    public void addActions(LinearLayout root) {
        // The Accept button reuses the base sheet's OK id, disclosure_ok, so a lookup by that id
        // finds this button on this sheet.
        Button accept = new Button(requireContext());
        accept.setId(R.id.disclosure_ok);
        accept.setText(R.string.smb_data_sharing_accept);
        accept.setOnClickListener(view -> {
            // The opt-in is written before dismiss(), so the choice is kept even though the sheet
            // goes away in the same click.
            marketingManager.setOptedIn(true);
            dismiss();
        });
        root.addView(accept);
        Button learnMore = new Button(requireContext());
        learnMore.setId(R.id.disclosure_learn_more);
        learnMore.setText(R.string.disclosure_learn_more);
        learnMore.setOnClickListener(view -> disclosureNavigator.openFullscreen(requireActivity()));
        root.addView(learnMore);
    }
}
