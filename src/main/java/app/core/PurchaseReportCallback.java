package app.core;

import com.android.billingclient.api.Purchase;

/**
 * Keeps the outcome of one purchase report: the server's reply, and whether it was an error or the
 * report never reached the server.
 */
public class PurchaseReportCallback {
    public final Purchase purchase;
    public final SubscriptionManager subscriptionManager;
    public final PurchaseSource source;
    public ProtocolNode reply;
    public boolean failed;

    public PurchaseReportCallback(Purchase purchase, SubscriptionManager subscriptionManager, PurchaseSource source) {
        this.purchase = purchase;
        this.subscriptionManager = subscriptionManager;
        this.source = source;
    }

    public void onReportAnswered(ProtocolNode reply) {
        this.reply = reply;
        this.failed = "error".equals(reply.getAttribute("type"));
    }

    public void onReportFailed() {
        this.failed = true;
    }
}
