package com.lanvedor.marketingmessage.insights.viewmodel;

import app.core.BusinessAddressStore;
import app.core.PremiumMessage;
import app.core.PremiumMessageStore;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The preview screen's state: the premium message loaded from the server.
 */
public class PremiumMessagePreviewViewModel extends AndroidViewModel {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final PremiumMessageStore store;
    public final MutableLiveData<PremiumMessage> premiumMessage = new MutableLiveData<>();

    public PremiumMessagePreviewViewModel(Application application) {
        super(application);
        this.store = new PremiumMessageStore(new BusinessAddressStore(application));
    }

    /** Loads the message; nothing is posted when the server does not have it. */
    public void load(String messageId) {
        PremiumMessage message = store.get(messageId);
        if (message != null) {
            premiumMessage.postValue(message);
        }
    }
}
