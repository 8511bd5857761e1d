package app.core;

import com.lanvedor.marketingmessage.contactpicker.viewmodel.PremiumMessagesContactSelectorViewModel;

/**
 * A view model's task that the kind names: 29 loads the contact selector's contacts.
 */
public class ModelCallback implements Runnable {
    public final Object viewModel;
    public final int kind;

    public ModelCallback(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 29) {
            ((PremiumMessagesContactSelectorViewModel) viewModel).loadContacts();
        }
    }
}
