/*
 * Holds a billing environment, an app config, a dispatcher, chat settings and a work manager
 * provider, all fixed at construction, with two public flags that start false.
 */
package app.core;

public final class SubscriptionTaskC extends BaseManager {

    public boolean isRetrying;
    public boolean pendingUpdate;
    public final BillingEnvironment billingClient;
    public final Dispatcher clock;
    public final ChatSettings logger;
    public final WorkManagerProvider purchaseStore;
    public final AppConfig context;

    public SubscriptionTaskC(BillingEnvironment billingClient, AppConfig context, Dispatcher clock, ChatSettings logger, WorkManagerProvider purchaseStore) {
        super();
        // All five arguments go to NullChecks.requireAllNonNull before any field is assigned.
        NullChecks.requireAllNonNull(clock, logger, purchaseStore, context, billingClient);
        this.clock = clock;
        this.logger = logger;
        this.purchaseStore = purchaseStore;
        this.context = context;
        this.billingClient = billingClient;
    }


}
