package app.core;

import com.lanvedor.adscreation.lwi.ui.settings.LocationSearchActivity;

/**
 * Clears the location search's results after a place was chosen (kind 49).
 */
public class ResetSearchRunnable implements Runnable {
    public final LocationSearchActivity activity;
    public final int kind;

    public ResetSearchRunnable(LocationSearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.viewModel.results.setValue(java.util.Collections.emptyList());
    }
}
