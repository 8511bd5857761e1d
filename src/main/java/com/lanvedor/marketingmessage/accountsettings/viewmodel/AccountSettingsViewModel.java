/*
 * Holds the marketing account settings state and talks to the server through a
 * PremiumMessageStore. load and saveEmail run on one background thread and post an e-mail or error
 * state. The click handlers set a state directly, so they must be called on the main thread. The
 * email field keeps the last value the server returned and decides what onEmailClicked offers.
 */
package com.lanvedor.marketingmessage.accountsettings.viewmodel;

import app.core.AccountSettingsViewState;
import app.core.BillingHubState;
import app.core.BusinessAddressStore;
import app.core.ChangeEmailState;
import app.core.EditEmailState;
import app.core.EmailLoadedState;
import app.core.ErrorState;
import app.core.GenericErrorState;
import app.core.PaymentHubInfo;
import app.core.PaymentHubState;
import app.core.PremiumMessageStore;
import app.core.ProtocolNode;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lanvedor.w4y.R;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The marketing account's settings: its e-mail, kept by the server, and the billing and payment
 * hub pages.
 */
public class AccountSettingsViewModel extends AndroidViewModel {
    /**
     * Being single-threaded, it runs a load and a save one after the other, in the order they were
     * submitted.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final PremiumMessageStore store;
    public final MutableLiveData<AccountSettingsViewState> viewState = new MutableLiveData<>();
    /** The billing product the billing hub buys. */
    public final String billingFlow = "marketing_messages_credit";
    public String email;

    public AccountSettingsViewModel(Application application) {
        super(application);
        this.store = new PremiumMessageStore(new BusinessAddressStore(application));
    }

    /** Loads the account's e-mail from the server. */
    public void load() {
        executor.execute(() -> {
            List<ProtocolNode> reply = store.request("email", null);
            // A null or empty reply is treated as a failed load.
            if (reply == null || reply.isEmpty()) {
                viewState.postValue(GenericErrorState.INSTANCE);
                return;
            }
            // Only the first reply node's content is taken as the e-mail.
            email = reply.get(0).content;
            viewState.postValue(new EmailLoadedState(email));
        });
    }

    /** The e-mail row: change the e-mail there is, or add one. */
    public void onEmailClicked() {
        viewState.setValue(email == null || email.isEmpty() ? EditEmailState.INSTANCE : new ChangeEmailState(email));
    }

    /** Keeps the new e-mail on the server; one the server refuses shows its error. */
    public void saveEmail(String newEmail) {
        executor.execute(() -> {
            // Sends the new e-mail as the "email" attribute. The reply carries the e-mail the
            // server kept.
            List<ProtocolNode> reply = store.request("email", null, "email", newEmail);
            if (reply == null || reply.isEmpty()) {
                // The error carries the resource id and also the resolved text in message.
                ErrorState error = new ErrorState(R.string.marketing_account_email_invalid);
                error.message = getApplication().getString(R.string.marketing_account_email_invalid);
                viewState.postValue(error);
                return;
            }
            email = reply.get(0).content;
            viewState.postValue(new EmailLoadedState(email));
        });
    }

    public void onBillingHubClicked() {
        viewState.setValue(BillingHubState.INSTANCE);
    }

    public void onPaymentHubClicked() {
        // The phone number comes from the "account" preferences, or "" when none is stored. The
        // page address is about:blank.
        viewState.setValue(new PaymentHubState(new PaymentHubInfo("about:blank",
                getApplication().getSharedPreferences("account", android.content.Context.MODE_PRIVATE).getString("phone_number", ""))));
    }
}
