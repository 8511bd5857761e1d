package app.core;

import androidx.lifecycle.Observer;

import com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.FastTrackBeneficiaryInfoScreenViewModel;

import java.io.IOException;

/**
 * The validation of the ad with the beneficiary and payer sent: without errors they are kept and
 * the screen is done; errors of the ad refuse the names; a failure says whether the network or the
 * server failed. The button is ready again after any result but success.
 */
public class BeneficiaryCallback implements Observer<Object> {
    public final FastTrackBeneficiaryInfoScreenViewModel viewModel;
    public final String beneficiary;
    public final String payee;

    public BeneficiaryCallback(FastTrackBeneficiaryInfoScreenViewModel viewModel, String beneficiary, String payee) {
        this.viewModel = viewModel;
        this.beneficiary = beneficiary;
        this.payee = payee;
    }

    @Override
    public void onChanged(Object result) {
        if (result instanceof ProfileEvent && ((ValidationResult) ((ProfileEvent) result).value).errors.isEmpty()) {
            viewModel.stateLiveData.setValue(FastTrackSuccessState.INSTANCE);
            return;
        }
        viewModel.buttonState.setValue(new ButtonReady(true));
        if (result instanceof ProfileEvent) {
            viewModel.stateLiveData.setValue(new FastTrackFieldErrorState(null));
        } else {
            Exception cause = ((AdsEvent) result).payload;
            boolean network = cause instanceof IOException || cause != null && cause.getCause() instanceof IOException;
            viewModel.stateLiveData.setValue(network ? new FastTrackNetworkErrorState(cause) : new FastTrackServerErrorState(cause));
        }
    }
}
