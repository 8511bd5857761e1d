/*
 * Declares the awareness view model for the premium subscription screen. It adds no state or
 * behaviour and only forwards its twelve collaborators, in the same order, to the
 * BaseAwarenessViewModel constructor. Having its own class lets the enrollment activity fetch it
 * from a view model provider by type and call the inherited showAwareness on it.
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

public class PremiumScreenAwarenessViewModel extends BaseAwarenessViewModel
{
    public PremiumScreenAwarenessViewModel(ActivityNavigator activityNavigator, MeManager meManager, CategoryStore categoryStore, ProductStore productStore, AwarenessStore awarenessStore, SyncScheduler syncScheduler, Dispatcher dispatcher, BusinessAddressStore businessAddressStore, ExperimentConfig experimentConfig, UrlRepository urlRepository, SubscriptionManager subscriptionManager, ChatSettings chatSettings) {
        super(activityNavigator, meManager, categoryStore, productStore, awarenessStore, syncScheduler, dispatcher, businessAddressStore, experimentConfig, urlRepository, subscriptionManager, chatSettings);
    }

}
