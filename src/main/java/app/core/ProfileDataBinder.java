package app.core;

/**
 * Starts the loads of a business-profile view model on its task runner: 18 loads the profile into
 * `profileData`, 19 the street-level address into `result`.
 */
public class ProfileDataBinder {
    public static void bindProfile(ChatSettings settings, EditBusinessProfileViewModel viewModel, int kind) {
        settings.dispatch(() -> {
            if (kind == 18) {
                viewModel.profileData.postValue(viewModel.store.getProfile(viewModel.jid));
            } else {
                viewModel.result.postValue(viewModel.store.getAddress(viewModel.jid));
            }
        });
    }

    /**
     * Starts one of the business profile editor's loads (17, 18, 19: see
     * EditBusinessProfileViewModel.load) on the task runner.
     */
    public static void dispatch(ChatSettings taskRunner, EditBusinessProfileViewModel viewModel, int kind) {
        taskRunner.dispatch(() -> viewModel.load(kind));
    }
}
