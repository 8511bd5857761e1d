package com.lanvedor.status.advertise;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

import app.core.MutableLiveDataValue;

/**
 * Decides when the sheet that suggests advertising the account's statuses shows: when statuses
 * reach the updates tab while it is shown, until the sheet was shown once. The preference
 * "advertise" keeps that it was.
 */
public class CtwaStatusUpsellBottomSheetTriggerViewModel extends AndroidViewModel {
    /** The preference that tells the sheet was offered. */
    public static final String SHOWN_KEY = "pref_ctwa_status_upsell_shown";

    public final SharedPreferences preferences;
    /** The entry point the sheet is to show from, once triggered. */
    public final MutableLiveDataValue<Integer> triggerFlow = new MutableLiveDataValue<>();

    public CtwaStatusUpsellBottomSheetTriggerViewModel(Application application) {
        super(application);
        preferences = application.getSharedPreferences("advertise", Context.MODE_PRIVATE);
    }

    /** Keeps that the sheet was shown, so it is not triggered again. */
    public void markShown() {
        preferences.edit().putBoolean(SHOWN_KEY, true).apply();
    }
}
