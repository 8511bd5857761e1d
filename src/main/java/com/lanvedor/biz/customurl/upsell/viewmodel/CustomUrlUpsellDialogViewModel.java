package com.lanvedor.biz.customurl.upsell.viewmodel;

import app.core.SubscriptionManager;
import app.core.AdAccount;

/**
 * Used by ActionRunnable.
 */
public class CustomUrlUpsellDialogViewModel {
    /**
     * Read by ActionRunnable.
     */
    public SubscriptionManager subscriptionManager;

    /**
     * Read by ActionRunnable.
     */
    public AdAccount adAccount;
}
