package app.core;

import androidx.fragment.app.FragmentActivity;

/**
 * Makes the flow of the connected-account dialogs shown over an activity.
 */
public final class UnlinkFlowFactory {
    private UnlinkFlowFactory() {
    }

    public static UnlinkFlow create(FragmentActivity activity, LinkingRepository repository, ConnectedAccountsViewModel viewModel, EventNotificationTracker tracker) {
        return new ErrorFlow(activity, repository, viewModel, tracker);
    }
}
