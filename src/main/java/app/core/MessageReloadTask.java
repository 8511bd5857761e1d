package app.core;

/**
 * Reloads a screen for its message on the main thread; the kind names the screen (20, the review,
 * built again with the pricing it has).
 */
public class MessageReloadTask {
    public static void post(ChatSettings chatSettings, ReviewViewModel viewModel, String messageId, int kind) {
        if (kind == 20 && viewModel.paymentTermsHolder.pricing != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> viewModel.buildReviewItems(viewModel.paymentTermsHolder.pricing));
        }
    }
}
