package app.core;

import com.lanvedor.biz.customurl.availability.view.activity.CustomUrlCheckAvailabilityActivity;
import com.lanvedor.adscreation.lwi.viewmodel.upsell.CtwaProductUpsellTriggerViewModel;

/**
 * Used by BizCatalogListActivity.
 */
public class LiveDataBinder {
    /**
     * Shows the link state on the check-availability screen (kind 36): idle hides the marks and
     * disables registering, an available name shows the check mark and enables it, and a taken,
     * badly formed or failed name shows why.
     */
    public static void bind(CustomUrlCheckAvailabilityActivity activity, AdAccount state, int kind) {
        state.observe(activity, value -> {
            CheckStatus status = (CheckStatus) value;
            activity.progressSpinner.setVisibility(android.view.View.INVISIBLE);
            if (status == CheckStatus.IDLE || status == CheckStatus.AVAILABLE) {
                activity.statusText.setVisibility(android.view.View.INVISIBLE);
                activity.checkMarkView.setVisibility(status == CheckStatus.AVAILABLE ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                activity.registerButton.setEnabled(status == CheckStatus.AVAILABLE);
                return;
            }
            activity.statusText.setText(status == CheckStatus.TAKEN ? com.lanvedor.w4y.R.string.custom_url_taken
                    : status == CheckStatus.INVALID ? com.lanvedor.w4y.R.string.custom_url_invalid : com.lanvedor.w4y.R.string.custom_url_error);
            activity.showUnavailableState();
        });
    }

    /**
     * Binds the upsell trigger observer: each trigger state is recorded as the one last handled.
     * Returns the observer.
     */
    public static androidx.lifecycle.Observer observe(androidx.lifecycle.LiveData state, CtwaProductUpsellTriggerViewModel viewModel, int kind) {
        androidx.lifecycle.Observer observer = value -> viewModel.lastHandledState = value;
        state.observeForever(observer);
        return observer;
    }
}
