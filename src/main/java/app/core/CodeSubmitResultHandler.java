/*
 * Maps a code submit result onto the view model's submit state, after clearing loading. A
 * ProfileEvent means success; an AdsEvent means an invalid code for error code 5 and a generic
 * error otherwise.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.CodeSubmitViewModel;

public final class CodeSubmitResultHandler extends LambdaBase implements OneArgFunction {
    public final CodeSubmitViewModel viewModel;

    public CodeSubmitResultHandler(CodeSubmitViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        AdResult eventResponse = (AdResult) obj;

        CodeSubmitViewModel viewModel = this.viewModel;
        Checks2.checkNotNull(eventResponse);
        // Loading is cleared only after the result passes the null check.
        viewModel.loadingState.setValue(Boolean.FALSE);

        // Maps the result to a submit state
        if (eventResponse instanceof ProfileEvent) {
            viewModel.errorState.setValue(CodeSubmitSuccess.INSTANCE);
        } else if (eventResponse instanceof AdsEvent) {
            int errorCode = ((AdsEvent) eventResponse).errorCode;
            // For example, code 5 gives CodeInvalid and code 33 gives CodeError.
            if (errorCode == 5) {
                viewModel.errorState.setValue(CodeInvalid.INSTANCE);
            } else {
                viewModel.errorState.setValue(CodeError.INSTANCE);
            }
        }

        return UnitResult.INSTANCE;
    }
}
