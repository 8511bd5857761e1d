/*
 * Handles the result of the edit hub's request. On success (status 1), it navigates with the
 * account info when no ad settings page is on the back stack, then replaces any pending review
 * request with a new one. On failure, it logs the error with a scope chosen from the current step
 * and, while the view model is not initialised, calls ScreenController.show with 2 and logs step
 * 121.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.adedit.NativeAdEditHubViewModel;

public final class NativeAdEditHubResultHandler extends LambdaBase implements OneArgFunction {
    public final NativeAdEditHubViewModel viewModel;

    public NativeAdEditHubResultHandler(NativeAdEditHubViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        AdResult eventResponse = (AdResult) obj;
        Checks2.checkParameterNotNullAt(eventResponse, 0);

        NativeAdEditHubViewModel viewModel = this.viewModel;
        boolean isSuccess = eventResponse.status == 1;

        if (isSuccess) {
            Navigator navigator = viewModel.tokenStore;
            // The navigator is cast to its implementation so that its back stack can be read.
            NavigatorImpl navImpl = (NavigatorImpl) navigator;
            
            // Navigates only when "ad_settings" is not among the back stack pages
            boolean hasAdSettings = BackStackUtils.getPages(navImpl.backStack).contains("ad_settings");
            
            if (!hasAdSettings) {
                AdAccountInfo accountInfo = viewModel.adConfigMemory.accountInfo;
                // Without stored account info, no navigation happens.
                if (accountInfo != null) {
                    AdInfoUtils.check(accountInfo);
                    navigator.navigate(accountInfo);
                }
            }

            // Cancels the previous request, if any
            CancellableJob activeJob = viewModel.pendingRequest;
            // The old job is cancelled before the new one is stored, so only the new request is
            // kept.
            if (activeJob != null) {
                activeJob.cancel();
            }

            // Starts a new request and keeps its job
            CancellableJob nextJob = CancellableJob.start(viewModel.reviewLauncher.launch(viewModel.adConfigMemory, viewModel.qplInfo), viewModel, 190);
            viewModel.pendingRequest = nextJob;
        } else {
            // Logs the failure with a code for the current step
            AdContentMetrics adLogger = viewModel.adLogger;
            Object stepYield = viewModel.stepState.getValue();
            // Scope 30 is the default. For example, a review step gives 31, a declined step gives
            // 32, and a null or other step stays at 30.
            int errorScope = 30;
            
            if (stepYield != null) {
                if (stepYield.equals(ReviewState.INSTANCE)) {
                    errorScope = 31;
                } else if (stepYield instanceof DeclinedState) {
                    errorScope = 32;
                }
            }
            
            // The result is cast to AdsEvent, so a failure result must be of that type.
            adLogger.recordFailure((AdsEvent) eventResponse, errorScope);

            if (!viewModel.initialised) {
                ScreenController.show(viewModel.resolver, 2);
                viewModel.logStep(121);
            }
        }

        return UnitResult.INSTANCE;
    }
}
