package com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.AdsLogger;
import app.core.AdsPreferences;

/**
 * The resolution of a missing permission on the ad's Facebook page: the business goes on without
 * a page (kept in the preference "is_pageless_mode") or signs in on the web again.
 */
public class PagePermissionValidationViewModel extends ViewModel {
    public final AdsLogger analytics;
    public final AdsPreferences prefs;
    public final Router router = new Router();
    /** Whether the business advertises without a page, as last read. */
    public final MutableLiveData<Boolean> pageless = new MutableLiveData<>();

    public PagePermissionValidationViewModel(AdsLogger analytics, AdsPreferences prefs) {
        this.analytics = analytics;
        this.prefs = prefs;
        refresh();
    }

    /** Reads the pageless preference again. */
    public void refresh() {
        pageless.setValue(prefs.getBoolean("is_pageless_mode"));
    }

    /** Tells the screen that the permission is resolved: it hands the result on and closes. */
    public static class Router {
        public final MutableLiveData<Boolean> finished = new MutableLiveData<>();

        public void finish() {
            finished.setValue(true);
        }
    }
}
