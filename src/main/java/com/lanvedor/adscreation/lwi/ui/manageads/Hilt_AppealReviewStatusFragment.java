package com.lanvedor.adscreation.lwi.ui.manageads;

import android.content.Context;

import app.core.AdsDialogFragment;
import app.core.AppealsAdapterFactory;

/** Base of AppealReviewStatusFragment: a dialog screen; on attach it is given its list's adapter factory. */
public abstract class Hilt_AppealReviewStatusFragment extends AdsDialogFragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((AppealReviewStatusFragment) this).adapterFactory = new AppealsAdapterFactory();
    }
}
