package com.lanvedor.marketingmessage.review.view.activity;

import app.core.BaseWebPaymentActivity;

import android.os.Bundle;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/**
 * Stand-in for the payment service's web page, which this machine cannot reach: it only tells
 * that payment is not available, and nothing is ever paid (the screen ends unpaid, cancelled).
 */
public class PremiumMessagePaymentWebViewActivity extends BaseWebPaymentActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView page = new TextView(this);
        page.setId(R.id.payment_page_text);
        page.setPadding(48, 48, 48, 48);
        page.setText(R.string.premium_payment_unavailable);
        setContentView(page);
        setTitle(R.string.premium_payment_title);
        setResult(RESULT_CANCELED);
    }
}
