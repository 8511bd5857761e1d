package app.core;

import com.lanvedor.marketingmessage.insights.viewmodel.PremiumMessagePreviewViewModel;
import com.lanvedor.marketingmessage.insights.viewmodel.PremiumMessagesInsightsViewModel;

import java.util.concurrent.Executor;

/**
 * Loads that view models start on their executor.
 */
public class ViewModelUtils {
    /**
     * Loads the premium message into the view model on the executor: kind 15 is the preview, 16
     * the insights screen.
     */
    public static void loadPremiumMessage(Executor executor, Object viewModel, String messageId, int kind) {
        executor.execute(() -> {
            if (kind == 15) {
                ((PremiumMessagePreviewViewModel) viewModel).load(messageId);
            } else if (kind == 16) {
                ((PremiumMessagesInsightsViewModel) viewModel).load(messageId);
            }
        });
    }
}
