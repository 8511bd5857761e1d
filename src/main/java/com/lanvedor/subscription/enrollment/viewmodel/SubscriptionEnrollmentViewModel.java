package com.lanvedor.subscription.enrollment.viewmodel;

import android.app.Application;

import app.core.BaseViewModel;
import app.core.Dispatcher;
import app.core.SubscriptionManager;
import app.core.UrlCountHelper;

/**
 * What the subscription screen offers: the product to subscribe to, the premium limits it
 * describes, and the master switch of subscriptions.
 */
public class SubscriptionEnrollmentViewModel extends BaseViewModel {
    /** The server config's prop that names the premium subscription's product. */
    public static final int PREMIUM_PRODUCT_ID = 2160;

    /** The master switch: subscriptions are offered only while it is on. */
    public final SubscriptionManager abProps;
    public final UrlCountHelper premiumConfig;
    /** The premium product's id, null when the server config names none. */
    public final String productId;

    public SubscriptionEnrollmentViewModel(Application application, SubscriptionManager abProps, UrlCountHelper premiumConfig, Dispatcher config) {
        super(application);
        this.abProps = abProps;
        this.premiumConfig = premiumConfig;
        this.productId = config.getString(PREMIUM_PRODUCT_ID);
    }
}
