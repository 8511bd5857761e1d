package app.core;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.lanvedor.subscription.enrollment.viewmodel.SubscriptionLifecycleViewModel;

/**
 * Starts the billing flow of the product when the delay of a relaunch is over.
 */
public class LaunchPaymentCallback implements Runnable {
    public final SubscriptionLifecycleViewModel viewModel;
    public final Activity activity;
    public final SkuDetails skuDetails;

    /** The kind names the callback's use; this is its only one. */
    public LaunchPaymentCallback(SubscriptionLifecycleViewModel viewModel, Activity activity, SkuDetails skuDetails, int kind) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.skuDetails = skuDetails;
    }

    @Override
    public void run() {
        viewModel.launchBilling(activity, skuDetails);
    }
}
