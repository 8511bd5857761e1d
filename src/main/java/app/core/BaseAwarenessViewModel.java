package app.core;

import androidx.lifecycle.ViewModel;

/**
 * The premium awareness of a screen: while the premium subscription is offered, it keeps the
 * subscriptions in step with the store (the daily sync) and tells whether the screen should show
 * the premium offer, once per screen.
 */
public class BaseAwarenessViewModel extends ViewModel {
    public final ActivityNavigator activityNavigator;
    public final MeManager meManager;
    public final CategoryStore categoryStore;
    public final ProductStore productStore;
    public final AwarenessStore awarenessStore;
    public final SyncScheduler syncScheduler;
    public final Dispatcher dispatcher;
    public final BusinessAddressStore businessAddressStore;
    public final ExperimentConfig experimentConfig;
    public final UrlRepository urlRepository;
    public final SubscriptionManager subscriptionManager;
    public final ChatSettings chatSettings;

    public BaseAwarenessViewModel(ActivityNavigator activityNavigator, MeManager meManager, CategoryStore categoryStore, ProductStore productStore, AwarenessStore awarenessStore, SyncScheduler syncScheduler, Dispatcher dispatcher, BusinessAddressStore businessAddressStore, ExperimentConfig experimentConfig, UrlRepository urlRepository, SubscriptionManager subscriptionManager, ChatSettings chatSettings) {
        this.activityNavigator = activityNavigator;
        this.meManager = meManager;
        this.categoryStore = categoryStore;
        this.productStore = productStore;
        this.awarenessStore = awarenessStore;
        this.syncScheduler = syncScheduler;
        this.dispatcher = dispatcher;
        this.businessAddressStore = businessAddressStore;
        this.experimentConfig = experimentConfig;
        this.urlRepository = urlRepository;
        this.subscriptionManager = subscriptionManager;
        this.chatSettings = chatSettings;
        if (subscriptionManager.isSubscriptionFeatureEnabled()) {
            syncScheduler.scheduleDailySync();
        }
    }

    /**
     * Whether the screen shows the premium offer now: the account may take it and the screen has
     * not shown it before. Showing it is remembered.
     */
    public boolean showAwareness(String screen) {
        if (!subscriptionManager.isEligibleForPremiumOffer() || awarenessStore.wasShown(screen)) {
            return false;
        }
        awarenessStore.markShown(screen);
        return true;
    }
}
