/*
 * Maps the result of an ad account recovery request onto the view model. It first sets the loading
 * state back to idle. A ProfileEvent then fires the done event. An AdsEvent instead picks a retry
 * state or an error message by its error code, and logs a recovery event on every path except
 * retry.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.WhatsAppBusinessAdAccountRecoveryViewModel;
import com.lanvedor.w4y.R;

public final class AdAccountRecoveryResultHandler extends LambdaBase implements OneArgFunction {
    public final WhatsAppBusinessAdAccountRecoveryViewModel viewModel;

    public AdAccountRecoveryResultHandler(WhatsAppBusinessAdAccountRecoveryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        AdResult eventResponse = (AdResult) obj;
        
        WhatsAppBusinessAdAccountRecoveryViewModel viewModel = this.viewModel;
        // Idle is set before the result is checked, so every result ends the loading state,
        // whatever its type.
        viewModel.loadingState.setValue(RecoveryIdle.INSTANCE);

        Checks2.checkNotNull(eventResponse);
        if (eventResponse instanceof ProfileEvent) {
            viewModel.doneEvent.setValue(UnitResult.INSTANCE);
        } else if (eventResponse instanceof AdsEvent) {
            int statusCode = ((AdsEvent) eventResponse).errorCode;
            // Code 5 logs 43/10, code 41 logs 43/23, and any other code except 40 logs 43/22; each
            // of these shows its own message string.
            if (statusCode == 5) {
                viewModel.recoveryLogger.recordEvent(43, 10);
                viewModel.loadingState.setValue(new ErrorMessageEvent(R.string.APKTOOL_DUMMYVAL_0x7f122204));
            } else if (statusCode == 40) {
                // Code 40 asks for a retry and logs nothing.
                viewModel.loadingState.setValue(RetryRecoveryEvent.INSTANCE);
            } else if (statusCode != 41) {
                viewModel.recoveryLogger.recordEvent(43, 22);
                viewModel.loadingState.setValue(new ErrorMessageEvent(R.string.APKTOOL_DUMMYVAL_0x7f122452));
            } else {
                viewModel.recoveryLogger.recordEvent(43, 23);
                viewModel.loadingState.setValue(new ErrorMessageEvent(R.string.APKTOOL_DUMMYVAL_0x7f12262f));
            }
        }

        return UnitResult.INSTANCE;
    }
}
