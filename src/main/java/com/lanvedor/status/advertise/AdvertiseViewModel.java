package com.lanvedor.status.advertise;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;

/**
 * The state of the "advertise" banner of the status screen: whether the banner was shown
 * (preference "pref_advertise_banner_status_main_shown") and the status it advertises.
 */
public class AdvertiseViewModel extends BaseViewModel {
    public final SharedPreferences preferencesStore;
    public final MutableLiveData<Object> statusRef = new MutableLiveData<>();

    public AdvertiseViewModel(Application application) {
        super(application);
        this.preferencesStore = application.getSharedPreferences("advertise", Context.MODE_PRIVATE);
    }
}
