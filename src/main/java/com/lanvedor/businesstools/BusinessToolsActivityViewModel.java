package com.lanvedor.businesstools;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the business tools shared across the activity: the business tools tab merges tabEvents
 * with its tools list and forwards refreshRequest to its own observer.
 */
public class BusinessToolsActivityViewModel extends ViewModel {
    public final MutableLiveData<Object> tabEvents = new MutableLiveData<>();
    public final MutableLiveData<Object> refreshRequest = new MutableLiveData<>();
}
