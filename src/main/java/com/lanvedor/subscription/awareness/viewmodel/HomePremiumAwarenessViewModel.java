/*
 * Declares a home-screen awareness view model that takes the same twelve collaborators as
 * BaseAwarenessViewModel and passes them all, unchanged and in order, to the base constructor. Its
 * only addition is the public awarenessShown flag; all awareness behaviour comes from the base
 * class.
 */
package com.lanvedor.subscription.awareness.viewmodel;

import app.core.ActivityNavigator;
import app.core.AwarenessStore;
import app.core.BaseAwarenessViewModel;
import app.core.BusinessAddressStore;
import app.core.CategoryStore;
import app.core.Dispatcher;
import app.core.ExperimentConfig;
import app.core.ChatSettings;
import app.core.MeManager;
import app.core.ProductStore;
import app.core.SubscriptionManager;
import app.core.SyncScheduler;
import app.core.UrlRepository;

public class HomePremiumAwarenessViewModel extends BaseAwarenessViewModel
{
    /**
     * Starts false for each new instance, and as a plain public field it is read and written
     * directly by callers rather than through methods.
     */
    public boolean awarenessShown = false;

    public HomePremiumAwarenessViewModel(ActivityNavigator activityNavigator, MeManager meManager, CategoryStore categoryStore, ProductStore productStore, AwarenessStore awarenessStore, SyncScheduler syncScheduler, Dispatcher dispatcher, BusinessAddressStore businessAddressStore, ExperimentConfig experimentConfig, UrlRepository urlRepository, SubscriptionManager subscriptionManager, ChatSettings chatSettings) {
        super(activityNavigator, meManager, categoryStore, productStore, awarenessStore, syncScheduler, dispatcher, businessAddressStore, experimentConfig, urlRepository, subscriptionManager, chatSettings);
    }

}
