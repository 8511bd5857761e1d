/*
 * Each invoke returns a fresh JidCallback built from the stored onboarding fragment and the
 * constant 8, so repeated calls never share an instance and nothing is built until a caller asks.
 */
package app.core;

import com.lanvedor.businesssearch.fragment.BizSearchOnboardingBottomSheetFragment;

public final class BizSearchOnboardingAdapterProvider extends LambdaBase implements Callable {
    public final BizSearchOnboardingBottomSheetFragment fragment;

    public BizSearchOnboardingAdapterProvider(BizSearchOnboardingBottomSheetFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BizSearchOnboardingBottomSheetFragment fragment = this.fragment;
        return new JidCallback(fragment, 8);
    }
}
