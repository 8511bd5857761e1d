package com.lanvedor.adscreation.lwi.ui.manageads;

import android.content.Context;
import android.os.Bundle;

import app.core.ActivityRef;
import app.core.ImageBinder;
import app.core.PaymentBackHandler;

import androidx.fragment.app.Fragment;

import com.lanvedor.adscreation.lwi.viewmodel.FbConsentViewModel;

/**
 * The manage-ads web login's consent step: it shares the page login's consent view model, and
 * leaving it by back marks the consent as not given (PaymentBackHandler mode 1).
 */
public class FbWebLoginConsentFragment extends Fragment {
    public FbConsentViewModel consentViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        consentViewModel = ImageBinder.consentViewModel(this);
        ((ActivityRef) requireActivity()).backDispatcher.addCallback(new PaymentBackHandler(this, 1), this);
    }

    /** The consent sheet's result ("fb_consent_result"): its consent state becomes this step's. */
    public static void handleResult(Bundle bundle, FbWebLoginConsentFragment fragment, String requestKey) {
        if ("fb_consent_result".equals(requestKey)) {
            fragment.consentViewModel.setState(bundle.getInt(FbConsentViewModel.CONSENT_STATE));
        }
    }
}
