package app.core;

import androidx.activity.ComponentActivity;

import com.lanvedor.marketingmessage.insights.view.activity.PremiumMessagesInsightsActivity;

/**
 * Registers the result launchers that activities make when they are constructed.
 */
public class ActivityResultHelper {
    /**
     * A launcher whose result the kind handles: 6, the audience chosen from the insights screen,
     * loads the message again (it was sent).
     */
    public static ActivityLauncher register(ComponentActivity activity, StartActivityContract contract, int kind) {
        return new ActivityLauncher(activity.registerForActivityResult(contract, result -> {
            if (kind == 6 && result.getResultCode() == android.app.Activity.RESULT_OK) {
                PremiumMessagesInsightsActivity insights = (PremiumMessagesInsightsActivity) activity;
                ViewModelUtils.loadPremiumMessage(insights.viewModel.executor, insights.viewModel, insights.viewModel.getPremiumMessage().messageId, 16);
            }
        }));
    }
}
