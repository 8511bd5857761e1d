/*
 * Resets the onboarding code input by publishing ResetCodeState to the fragment's view model and
 * then handing a follow-up task to the view model's executor.
 */
package app.core;

import com.lanvedor.metabillingui.onboarding.view.fragment.OnboardingCodeInputFragment;

public final class OnboardingCodeInputResetLambda extends Lambda implements Function0 {
    public final OnboardingCodeInputFragment this$0;

    public OnboardingCodeInputResetLambda(OnboardingCodeInputFragment onboardingCodeInputFragment) {
        super(0);
        this.this$0 = onboardingCodeInputFragment;
    }

    @Override
    public Object invoke() {
        OnboardingViewModel onboardingViewModel = this.this$0.viewModel;
        // The fragment's viewModel must be assigned before this runs; if it is not, an
        // uninitialized-property error is thrown and no state changes.
        if (onboardingViewModel == null) {
            throw PropertyErrors.uninitialized();
        }
        // The state is set on the calling thread before the task is handed to the executor.
        onboardingViewModel.uiState.updateValue(ResetCodeState.INSTANCE);
        onboardingViewModel.executor.execute(new OnboardingViewModelTask(onboardingViewModel, 29));
        return UnitResult.INSTANCE;
    }
}
