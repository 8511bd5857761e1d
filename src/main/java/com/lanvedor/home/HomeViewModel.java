package com.lanvedor.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The home screen's state shared with its tab pages; the business tools tab observes selectedTab.
 */
public class HomeViewModel extends ViewModel {
    public final MutableLiveData<Object> selectedTab = new MutableLiveData<>();
}
