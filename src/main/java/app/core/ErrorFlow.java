package app.core;

import androidx.fragment.app.FragmentActivity;

/**
 * What the error dialogs' buttons do: they only report their codes.
 */
public class ErrorFlow extends UnlinkFlow {
    public ErrorFlow(FragmentActivity activity, LinkingRepository repository, ConnectedAccountsViewModel viewModel, EventNotificationTracker tracker) {
        super(activity, repository, viewModel, tracker);
    }
}
