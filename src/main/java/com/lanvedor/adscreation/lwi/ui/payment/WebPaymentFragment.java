package com.lanvedor.adscreation.lwi.ui.payment;

import android.content.Context;

import app.core.AbProps;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.AdsAnalytics;
import app.core.PaymentBackHandler;

import com.lanvedor.metabillingui.addpayment.BaseWebPaymentFragment;

/**
 * The ads payment page inside an ads screen, with the ads payment gates and logger; back goes back
 * in the page or leaves the flow (PaymentBackHandler mode 3).
 */
public class WebPaymentFragment extends BaseWebPaymentFragment {
    public AbProps nativeAdsGating;
    public AdsAnalytics analytics;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        nativeAdsGating = abProps;
        analytics = ActivityCImpl.getAdsAnalytics(ActivityComponentProvider.getActivityComponent(requireActivity()));
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new PaymentBackHandler(this, true));
    }

    public AdsAnalytics getAnalytics() {
        return analytics;
    }

    /** Whether the flow already ended (status 3). */
    public boolean isFinished() {
        return status == 3;
    }
}
