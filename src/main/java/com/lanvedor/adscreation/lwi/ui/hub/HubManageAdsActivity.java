package com.lanvedor.adscreation.lwi.ui.hub;

import android.os.Bundle;

import app.core.ActivityBase2;
import com.lanvedor.w4y.R;

/**
 * The ads centre, which BizActionRunner opens by class name with the extras "jid" and
 * "entry_point". It is the host of the manage-ads fragment, which is not in the build yet, so it
 * is a titled screen only.
 */
public class HubManageAdsActivity extends ActivityBase2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.manage_ads_center);
    }
}
