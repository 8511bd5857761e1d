package app.core;

/**
 * The billing onboarding's background requests, by kind: 29 asks the server for a new code, 30
 * sends the typed code to be checked.
 */
public class OnboardingViewModelTask implements Runnable {
    public final OnboardingViewModel viewModel;
    public final int kind;
    public final String code;

    public OnboardingViewModelTask(OnboardingViewModel viewModel, int kind) {
        this(viewModel, kind, null);
    }

    public OnboardingViewModelTask(OnboardingViewModel viewModel, int kind, String code) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.code = code;
    }

    @Override
    public void run() {
        if (kind == 29) {
            viewModel.sendCodeRequest();
        } else {
            viewModel.sendVerifyNonceRequest(code);
        }
    }
}
