package com.lanvedor.subscriptionmanagement.util;

import android.app.Activity;

import androidx.lifecycle.ViewModelStore;

import app.core.ActivityNavigator;
import app.core.PluginCallbacks;
import app.core.TaskScheduler;
import app.core.UrlRepository;

/**
 * Checks, for a screen that offers a premium feature, whether the user has access to it, and
 * tells the screen through its callbacks.
 */
public class PremiumFeatureAccessViewPlugin {
    public final Activity activity;
    public final ActivityNavigator progressDialogHelper;
    public final ViewModelStore viewModelStore;
    public final UrlRepository featureAccess;
    public final PluginCallbacks callbacks;
    public final TaskScheduler taskScheduler;

    public PremiumFeatureAccessViewPlugin(Activity activity, ActivityNavigator progressDialogHelper, ViewModelStore viewModelStore, UrlRepository featureAccess, PluginCallbacks callbacks, TaskScheduler taskScheduler) {
        this.activity = activity;
        this.progressDialogHelper = progressDialogHelper;
        this.viewModelStore = viewModelStore;
        this.featureAccess = featureAccess;
        this.callbacks = callbacks;
        this.taskScheduler = taskScheduler;
    }
}
