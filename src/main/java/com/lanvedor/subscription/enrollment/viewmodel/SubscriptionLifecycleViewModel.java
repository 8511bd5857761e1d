package com.lanvedor.subscription.enrollment.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.SkuDetails;

import app.core.AdAccount;
import app.core.AsyncOperation;
import app.core.BaseViewModel;
import app.core.BillingResponseCode;
import app.core.Clock;
import app.core.PerfTimer;
import app.core.SubscriptionManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The subscription screen's billing state: the product listings, the query state, the billing
 * events and the payment result that the screen observes.
 */
public class SubscriptionLifecycleViewModel extends BaseViewModel {
    /** The query state: 0 while querying, 1 when the listings came, or the code of what failed. */
    public final AdAccount draft = new AdAccount();
    public final AsyncOperation<Boolean> paymentResultLiveData = new AsyncOperation<>();
    /** The codes of what the billing flow asks the screen to show. */
    public final AsyncOperation<Integer> billingEventLiveData = new AsyncOperation<>();
    /** The listings of the queried products, by product id. */
    public final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SubscriptionManager subscriptionManager;
    public final PerfTimer timer;
    /** The product whose purchase is under way; null while none is. */
    public String skuId;
    /** Whether the last launch went through the delayed path. */
    public boolean launchRequested;

    public SubscriptionLifecycleViewModel(Application application, SubscriptionManager subscriptionManager, PerfTimer timer) {
        super(application);
        this.subscriptionManager = subscriptionManager;
        this.timer = timer;
    }

    /** Keeps the listings the billing service answered; the state is posted, after the query's own. */
    public void onSkuDetails(List<SkuDetails> listings) {
        for (SkuDetails listing : listings) {
            skuDetailsMap.put(listing.A01.optString("productId"), listing);
        }
        timer.endTimer(true, "upsell_view_tag");
        Clock.postState(draft, 1);
    }

    /** The billing service could not be reached: the screen says subscriptions are unavailable. */
    public void onSkuDetailsFailed() {
        timer.endTimer(false, "upsell_view_tag");
        Clock.postState(draft, 7);
    }

    /**
     * Starts the store's purchase sheet for the product; when the billing service refuses, the
     * payment has failed.
     */
    public void launchBilling(Activity activity, SkuDetails skuDetails) {
        if (subscriptionManager.billingConnection.launchBillingFlow(activity, skuDetails) != BillingResponseCode.SUCCESSFUL) {
            timer.endTimer(false, "launch_payment_tag");
            paymentResultLiveData.update(Boolean.FALSE);
            return;
        }
        skuId = skuDetails.A01.optString("productId");
    }
}
