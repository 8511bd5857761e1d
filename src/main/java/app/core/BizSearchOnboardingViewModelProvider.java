/*
 * Obtains the BizSearchOnboardingBottomSheetViewModel by asking the provider that
 * ExceptionFactory.viewModelProviderFor returns for the stored fragment for that class. Both the
 * provider and the lookup are created only when invoke runs.
 */
package app.core;

import com.lanvedor.businesssearch.fragment.BizSearchOnboardingBottomSheetFragment;
import com.lanvedor.businesssearch.viewmodel.BizSearchOnboardingBottomSheetViewModel;

public final class BizSearchOnboardingViewModelProvider extends LambdaBase implements Callable {
    public final BizSearchOnboardingBottomSheetFragment fragment;

    public BizSearchOnboardingViewModelProvider(BizSearchOnboardingBottomSheetFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return ExceptionFactory.viewModelProviderFor(fragment).getViewModel(BizSearchOnboardingBottomSheetViewModel.class);
    }
}
