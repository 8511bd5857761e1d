package com.lanvedor.adscreation.lwi.ui.manageads;

import android.app.Application;

import app.core.AdAccountInfo;
import app.core.BaseViewModel;
import app.core.MutableLiveDataValue;

/**
 * The manage-ads root: the account waiting for the page login's app (state.pendingAccount) and the
 * events the root acts on (ManageAdsEvent 1: the app came back, show the account's ads).
 */
public class ManageAdsRootViewModel extends BaseViewModel {
    public final State state = new State();
    public final MutableLiveDataValue events = new MutableLiveDataValue();

    public ManageAdsRootViewModel(Application application) {
        super(application);
    }

    /** What the root waits for. */
    public static class State {
        /** The ad account whose ads are shown once the page login's app comes back; null when none waits. */
        public AdAccountInfo pendingAccount;
    }
}
