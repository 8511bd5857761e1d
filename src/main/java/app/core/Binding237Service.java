/*
 * Gathers ten dependencies into public final fields so that one object carries them: GlobalUi,
 * ContactAvatars, connectivity and account state, the billing, premium message, marketing and
 * subscription stores, an IqSender and a WorkerThread. The class has no methods, so it only
 * exposes these references to whoever holds an instance.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding237Service {
    public final GlobalUi globalUi;
    public final ContactAvatars contactAvatars;
    public final ConnectivityState connectivityState;
    public final BillingStore billingStore;
    public final IqSender iqSender;
    public final PremiumMessageStore premiumMessageStore;
    public final MarketingStore marketingStore;
    public final AccountState accountState;
    public final SubscriptionStore subscriptionStore;
    public final WorkerThread workerThread;

    /**
     * Assigns each of the ten arguments to its like-named field in declaration order, with no null
     * checks, so a null argument stays null in its field.
     */
    public Binding237Service(GlobalUi globalUi, ContactAvatars contactAvatars, ConnectivityState connectivityState, BillingStore billingStore, IqSender iqSender, PremiumMessageStore premiumMessageStore, MarketingStore marketingStore, AccountState accountState, SubscriptionStore subscriptionStore, WorkerThread workerThread) {
        this.globalUi = globalUi;
        this.contactAvatars = contactAvatars;
        this.connectivityState = connectivityState;
        this.billingStore = billingStore;
        this.iqSender = iqSender;
        this.premiumMessageStore = premiumMessageStore;
        this.marketingStore = marketingStore;
        this.accountState = accountState;
        this.subscriptionStore = subscriptionStore;
        this.workerThread = workerThread;
    }
}
