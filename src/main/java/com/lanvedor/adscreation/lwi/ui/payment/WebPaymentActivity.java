package com.lanvedor.adscreation.lwi.ui.payment;

import android.os.Bundle;

import app.core.AbProps;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityInitUtils;
import app.core.AdsAnalytics;
import app.core.BaseWebPaymentActivity;
import app.core.PaymentBackHandler;
import app.standin.WebPaymentPage;

import java.util.UUID;

/**
 * Pays for ads in a web view: the ads payment page at the extra "url" (the flow's id is the extra
 * "flow_id", or a new one). The page comes from the payment service's stand-in. Back goes back in
 * the page or leaves it (PaymentBackHandler mode 2).
 */
public class WebPaymentActivity extends BaseWebPaymentActivity {
    /** The ads payment gates: 3201 logs billing hand-offs, 5690 and 5687 shape the back press. */
    public AbProps nativeAdsGating;
    public AdsAnalytics analytics;
    public boolean injected;

    public WebPaymentActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    public void injectDependencies() {
        if (!injected) {
            injected = true;
            ActivityCImpl component = ActivityComponentProvider.getActivityComponent(this);
            ActivityCImpl.injectBaseActivity(component, this);
            analytics = ActivityCImpl.getAdsAnalytics(component);
            nativeAdsGating = abProps;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flowId = getIntent().getStringExtra("flow_id");
        if (flowId == null) {
            flowId = UUID.randomUUID().toString();
        }
        WebPaymentPage.load(showWebView(), getIntent().getStringExtra("url"));
        analytics.logFlowEvent(1, 1, flowId);
        getOnBackPressedDispatcher().addCallback(this, new PaymentBackHandler(this, 2));
    }

    public AdsAnalytics getAnalytics() {
        return analytics;
    }
}
