package com.lanvedor.settings;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ActivityBase2;

import com.lanvedor.bizdatasharing.optin.SmbDataSharingOptInDialogFragment;
import com.lanvedor.bizdatasharing.setting.SmbDataSharingFragment;
import com.lanvedor.w4y.R;

/**
 * The business privacy settings, opened from the settings: the data-sharing setting, and a row
 * that shows the data-sharing opt-in prompt.
 */
public class BusinessPrivacySettingsActivity extends ActivityBase2 {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.business_privacy_title);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout fragments = new LinearLayout(this);
        fragments.setOrientation(LinearLayout.VERTICAL);
        fragments.setId(R.id.business_privacy_fragments);
        content.addView(fragments);
        TextView optInRow = new TextView(this);
        optInRow.setId(R.id.smb_data_sharing_opt_in_row);
        optInRow.setText(R.string.smb_data_sharing_opt_in_row);
        optInRow.setPadding(32, 32, 32, 32);
        optInRow.setOnClickListener(view -> showDialogFragment(new SmbDataSharingOptInDialogFragment()));
        content.addView(optInRow);
        setContentView(content);
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.business_privacy_fragments, new SmbDataSharingFragment()).commitNow();
        }
    }
}
