/*
 * Builds the business privacy screen in code as one vertical column. The column holds a container
 * for two embedded fragments, then rows that open dialog sheets or another activity. The
 * data-sharing and business-search fragments go into the container only on a fresh start. The
 * opt-in and disclosure rows show dialog fragments, and the notice row starts an activity.
 */
package com.lanvedor.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ActivityBase2;

import com.lanvedor.bizdatasharing.optin.SmbDataSharingOptInDialogFragment;
import com.lanvedor.bizdatasharing.setting.SmbDataSharingFragment;
import com.lanvedor.businesssearch.fragment.BusinessSearchPrivacyRowFragment;
import com.lanvedor.datasharingdisclosure.ui.ConsumerMarketingDisclosureFragment;
import com.lanvedor.datasharingdisclosure.ui.DisclosureFragment;
import com.lanvedor.privacy.disclosure.ui.PrivacyDisclosureContainerActivity;
import com.lanvedor.w4y.R;

/**
 * The business privacy settings, opened from the settings: the data-sharing setting, the
 * business-search row, and rows
 * that show the data-sharing opt-in prompt, the data-sharing disclosure and the consumer-marketing
 * disclosure, and one that opens the business privacy notice.
 */
public class BusinessPrivacySettingsActivity extends ActivityBase2 {
    /** A row that shows the sheet. */
    private void addRow(LinearLayout content, int id, int titleRes, androidx.fragment.app.DialogFragment sheet) {
        // The caller makes the sheet once and the listener captures it, so every tap passes that
        // same instance.
        TextView row = new TextView(this);
        row.setId(id);
        row.setText(titleRes);
        row.setPadding(32, 32, 32, 32);
        row.setOnClickListener(view -> showDialogFragment(sheet));
        content.addView(row);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.business_privacy_title);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout fragments = new LinearLayout(this);
        fragments.setOrientation(LinearLayout.VERTICAL);
        // This id is the target of the fragment transaction at the end of onCreate.
        fragments.setId(R.id.business_privacy_fragments);
        content.addView(fragments);
        TextView optInRow = new TextView(this);
        optInRow.setId(R.id.smb_data_sharing_opt_in_row);
        optInRow.setText(R.string.smb_data_sharing_opt_in_row);
        optInRow.setPadding(32, 32, 32, 32);
        // Unlike the rows built by addRow, this row makes a new opt-in dialog on each tap.
        optInRow.setOnClickListener(view -> showDialogFragment(new SmbDataSharingOptInDialogFragment()));
        content.addView(optInRow);
        addRow(content, R.id.data_sharing_disclosure_row, R.string.data_sharing_disclosure_row, new DisclosureFragment());
        addRow(content, R.id.consumer_marketing_disclosure_row, R.string.consumer_marketing_disclosure_row, new ConsumerMarketingDisclosureFragment());
        TextView privacyNoticeRow = new TextView(this);
        privacyNoticeRow.setId(R.id.privacy_notice_row);
        privacyNoticeRow.setText(R.string.privacy_notice_title);
        privacyNoticeRow.setPadding(32, 32, 32, 32);
        // The container activity gets the disclosure to show through the disclosure_id extra.
        privacyNoticeRow.setOnClickListener(view -> startActivity(new Intent(this, PrivacyDisclosureContainerActivity.class).putExtra("disclosure_id", "business_privacy")));
        content.addView(privacyNoticeRow);
        // The content view is set before the transaction, so the container with the fragments id
        // is in the view hierarchy when the fragments are added into it.
        setContentView(content);
        // With a saved bundle the fragment manager restores both fragments itself, and adding them
        // again would give duplicates.
        if (bundle == null) {
            // commitNow adds both fragments synchronously, in this order, before onCreate returns.
            getSupportFragmentManager().beginTransaction().add(R.id.business_privacy_fragments, new SmbDataSharingFragment()).add(R.id.business_privacy_fragments, new BusinessSearchPrivacyRowFragment()).commitNow();
        }
    }
}
