/*
 * Holds the composer's button choice: a catalog live data the repository is built around, the
 * account's phone number as source id, and a selection flag that starts false.
 */
package com.lanvedor.marketingmessage.create.viewmodel;

import app.core.AbProps;
import app.core.AbPropsConfig;
import app.core.PremiumMessageInteractivityCatalog;
import app.core.PremiumMessageInteractivityRepository;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The button choices of the composer: with flag 4838 the account's catalog is offered as the
 * button, requested through the repository.
 */
public class PremiumMessageInteractivityCatalogViewModel extends AndroidViewModel {
    public final AbPropsConfig abPropsConfig;
    public final MutableLiveData<PremiumMessageInteractivityCatalog> catalog = new MutableLiveData<>();
    public final PremiumMessageInteractivityRepository interactivityRepository;
    public final String sourceId;
    public final int sourceType = 1;
    public boolean isCatalogSelected;

    public PremiumMessageInteractivityCatalogViewModel(Application application) {
        super(application);
        this.abPropsConfig = new AbPropsConfig(new AbProps(application));
        // Read from the private account preferences; a missing number gives an empty id.
        this.sourceId = application.getSharedPreferences("account", android.content.Context.MODE_PRIVATE).getString("phone_number", "");
        // The repository gets this same live data instance, so both refer to one holder.
        this.interactivityRepository = new PremiumMessageInteractivityRepository(catalog);
    }
}
