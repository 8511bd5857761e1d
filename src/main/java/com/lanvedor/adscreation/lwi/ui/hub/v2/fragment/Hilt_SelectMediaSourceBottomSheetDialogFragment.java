package com.lanvedor.adscreation.lwi.ui.hub.v2.fragment;

import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;

import android.content.Context;

import com.lanvedor.RoundedBottomSheetDialogFragment;

/**
 * Base of SelectMediaSourceBottomSheetDialogFragment: injects the ads logger of the host
 * activity's component once, when the sheet is attached.
 */
public abstract class Hilt_SelectMediaSourceBottomSheetDialogFragment extends RoundedBottomSheetDialogFragment {
    public boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SelectMediaSourceBottomSheetDialogFragment) this).lwiAnalytics =
                    ActivityCImpl.getAdsLogger(ActivityComponentProvider.fragmentComponent(this).activityCImpl);
        }
    }
}
