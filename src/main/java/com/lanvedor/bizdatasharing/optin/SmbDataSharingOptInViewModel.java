package com.lanvedor.bizdatasharing.optin;

import android.content.Context;

import app.core.ClockHolder;
import app.core.SmbDataSharingLogger;

/**
 * The data-sharing opt-in: accepting turns the business's data sharing on (the setting
 * "smb_data_sharing" of the preferences "privacy") and posts 1; dismissing posts 2.
 */
public class SmbDataSharingOptInViewModel extends ClockHolder {
    public void accept(Context context) {
        com.lanvedor.bizdatasharing.setting.SmbDataSharingViewModel.preferences(context).edit().putBoolean("smb_data_sharing", true).apply();
        app.core.Clock.post(clock, 1);
    }

    /** The action of the dismiss button. */
    public SmbDataSharingLogger dismissAction() {
        return new SmbDataSharingLogger(this);
    }
}
