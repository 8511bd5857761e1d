package com.lanvedor.businesstools;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the business tools shared across the activity: the business tools tab merges A0C with
 * its tools list and forwards A09 to its own observer.
 */
public class BusinessToolsActivityViewModel extends ViewModel {
    public final MutableLiveData<Object> A0C = new MutableLiveData<>();
    public final MutableLiveData<Object> A09 = new MutableLiveData<>();
}
