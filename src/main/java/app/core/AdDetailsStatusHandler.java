/*
 * Receives a status code, records in the shared status state whether it equals 4, and republishes
 * the code through the view model's status LiveData.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.AdDetailsViewModel;

public final class AdDetailsStatusHandler extends LambdaBase implements OneArgFunction {
    public final AdDetailsViewModel viewModel;

    public AdDetailsStatusHandler(AdDetailsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Number statusCode = (Number) obj;
        
        AdDetailsViewModel viewModel = this.viewModel;
        // The flag is written before the LiveData update, so observers notified by that update see
        // the matching flag. A null code leaves the flag false; for example, 4 gives true and 3
        // gives false.
        StatusState statusState = viewModel.statusState;

        // Set only when the received status code is 4
        statusState.isApproved = statusCode != null && statusCode.intValue() == 4;

        // Updates the public LiveData container
        viewModel.statusLiveData.setValue(statusCode);
        return UnitResult.INSTANCE;
    }
}
