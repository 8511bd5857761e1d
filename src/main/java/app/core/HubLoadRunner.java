package app.core;

import android.app.Activity;

import com.lanvedor.adscreation.lwi.viewmodel.HubCreateAdViewModel;

/**
 * Runs the ad hub's loading of its rows for the hub's screen (ClickDispatcher2 13 starts it
 * again, for instance after a failed load) and stops it (14): the rows no longer follow the saved
 * drafts.
 */
public class HubLoadRunner {
    public final HubCreateAdViewModel viewModel;

    public HubLoadRunner(HubCreateAdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Loads the hub's rows for the activity, unless a load is running. */
    public void start(Activity activity) {
        viewModel.loadHubData((LifecycleActivity) activity);
    }

    /** Stops following the saved drafts. */
    public void stop() {
        viewModel.onCleared();
    }
}
