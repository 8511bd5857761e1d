package com.lanvedor.marketingmessage.accountsettings.view.activity;

import com.lanvedor.marketingmessage.review.view.activity.PremiumMessagePaymentWebViewActivity;

/**
 * Stand-in for the payment service's payment hub page, which this machine cannot reach: the same
 * unpaid page as the review's payment page.
 */
public class PremiumMessagePaymentHubWebViewActivity extends PremiumMessagePaymentWebViewActivity {
    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        String title = getIntent().getStringExtra("webview_title");
        if (title != null) {
            setTitle(title);
        }
    }
}
