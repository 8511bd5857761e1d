package app.core;

import com.lanvedor.marketingmessage.contactpicker.viewmodel.PremiumMessagesContactSelectorViewModel;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs a view model's jobs off the main thread, one after the other.
 */
public class ViewModelJobRunner {
    public final Executor executor = Executors.newSingleThreadExecutor();

    /** Runs the view model's job that the kind names for the id: 12 fetches the premium message. */
    public static void post(ViewModelJobRunner runner, Object viewModel, String id, int kind) {
        runner.executor.execute(() -> {
            if (kind == 12) {
                ((PremiumMessagesContactSelectorViewModel) viewModel).fetchMessage(id);
            }
        });
    }
}
