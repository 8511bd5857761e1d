/*
 * Maps a code submit result onto the view model. It clears loading, then sets the error state: the
 * alternate success for a ProfileEvent, or for an AdsEvent an invalid, network, rate-limited or
 * generic error chosen by the error code.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.CodeSubmitViewModel;

public final class CodeSubmitErrorHandler extends LambdaBase implements OneArgFunction {
    public final CodeSubmitViewModel viewModel;

    public CodeSubmitErrorHandler(CodeSubmitViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        AdResult eventResponse = (AdResult) obj;

        // Loading is cleared before the null check, so it ends even when the result is null.
        this.viewModel.loadingState.setValue(Boolean.FALSE);

        CodeSubmitViewModel viewModel = this.viewModel;
        Checks2.checkNotNull(eventResponse);

        // Maps the result and its error code to a submit state
        if (eventResponse instanceof ProfileEvent) {
            viewModel.errorState.setValue(CodeSubmitSuccessAlt.INSTANCE);
        } else if (eventResponse instanceof AdsEvent) {
            int errorCode = ((AdsEvent) eventResponse).errorCode;
            // For example, code 33 gives the network error, 34 the rate-limited state and 7 the
            // generic error.
            if (errorCode == 5) {
                viewModel.errorState.setValue(CodeInvalid.INSTANCE);
            } else if (errorCode == 33) {
                viewModel.errorState.setValue(CodeNetworkError.INSTANCE);
            } else if (errorCode == 34) {
                viewModel.errorState.setValue(CodeRateLimited.INSTANCE);
            } else {
                viewModel.errorState.setValue(CodeError.INSTANCE);
            }
        }

        return UnitResult.INSTANCE;
    }
}
