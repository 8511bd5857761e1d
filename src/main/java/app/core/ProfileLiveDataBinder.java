package app.core;

/**
 * Starts a load of the business profile screen on the task runner (40: the account's link,
 * through the link helper).
 */
public final class ProfileLiveDataBinder {
    private ProfileLiveDataBinder() {
    }

    public static void dispatch(ChatSettings taskRunner, EditBusinessProfileViewModel viewModel, LinkActionsHelper helper, int kind) {
        taskRunner.dispatch(helper::fetch);
    }
}
