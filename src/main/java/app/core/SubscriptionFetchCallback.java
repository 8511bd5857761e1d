package app.core;

import com.lanvedor.subscription.enrollment.viewmodel.SubscriptionLifecycleViewModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Hands the answer of a product query to the subscription screen's view model: the listings, or
 * the failure when the billing service could not be reached.
 */
public class SubscriptionFetchCallback implements Runnable {
    public final StringLoader2 task;
    public final SubscriptionLifecycleViewModel viewModel;

    /** The kind names the callback's use; this is its only one. */
    public SubscriptionFetchCallback(StringLoader2 task, int kind, SubscriptionLifecycleViewModel viewModel) {
        this.task = task;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        try {
            viewModel.onSkuDetails((List) task.get());
        } catch (ExecutionException e) {
            viewModel.onSkuDetailsFailed();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            viewModel.onSkuDetailsFailed();
        }
    }
}
