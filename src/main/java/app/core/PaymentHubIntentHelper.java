package app.core;

import android.content.Intent;

/**
 * The extras of the payment hub page.
 */
public class PaymentHubIntentHelper {
    public static void putPaymentHubExtras(Intent intent, PaymentHubInfo info) {
        intent.putExtra("webview_url", info.url);
    }
}
