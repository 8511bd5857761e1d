package app.core;

/**
 * The billing onboarding's view model, as a request callback reaches it.
 */
public class OnboardingHolder {
    public final OnboardingViewModel viewModel;

    public OnboardingHolder(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
