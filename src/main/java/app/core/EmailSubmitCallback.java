package app.core;

import androidx.lifecycle.Observer;

import com.lanvedor.adscreation.lwi.viewmodel.adaccount.EditAdAccountEmailViewModel;

/**
 * Takes the ads server's answer to a new ad-account e-mail: once kept, the address becomes the
 * current one and the e-mail's state is saved; otherwise it is failed. Saving ends either way.
 */
public final class EmailSubmitCallback implements Observer<Object> {
    public final EditAdAccountEmailViewModel viewModel;
    public final String email;

    public EmailSubmitCallback(EditAdAccountEmailViewModel viewModel, String email) {
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public void onChanged(Object outcome) {
        if (outcome == null) {
            return;
        }
        boolean saved = outcome instanceof NavigateAction;
        if (saved) {
            viewModel.currentEmail = email;
        }
        viewModel.saveState.setValue(Boolean.FALSE);
        viewModel.emailError.setValue(saved ? EmailStateSaved.INSTANCE : EmailStateFailed.INSTANCE);
    }
}
