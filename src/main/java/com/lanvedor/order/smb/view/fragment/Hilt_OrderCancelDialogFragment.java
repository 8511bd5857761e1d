package com.lanvedor.order.smb.view.fragment;

import android.content.Context;

import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;

import com.lanvedor.base.WaDialogFragment;

/**
 * The injection base of the order cancel dialog: on attach it takes the feature flags from the
 * host activity's component, once.
 */
public abstract class Hilt_OrderCancelDialogFragment extends WaDialogFragment {
    public boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        featureFlags = ActivityCImpl.getFeatureConfig(ActivityComponentProvider.getComponent(requireActivity()).activityCImpl);
    }
}
