/*
 * Holds a billing service, a product list source, a message store, a price table, a settings
 * store, a dispatcher, a task runner and a read gate, all fixed at construction, plus a retry
 * counter.
 */
package app.core;

public final class SubscriptionTaskI extends BaseManager {

    public final ChatReadGate listener;
    public final MessageStore offerList;
    public final SettingsStore store;
    public final PriceTable priceTable;
    public final BillingService billingClient;
    public final Dispatcher clock;
    public final TaskRunner logger;
    public final ProductListSource productList;
    /**
     * Volatile, so a write on one thread is seen by reads on other threads; it starts at 0.
     */
    public volatile int retryCount;

    public SubscriptionTaskI(BillingService billingClient, ProductListSource productList, MessageStore offerList, PriceTable priceTable, SettingsStore store, Dispatcher clock, TaskRunner logger, ChatReadGate listener) {
        super();
        // clock, productList and offerList go to one check and priceTable, billingClient and store
        // to another; logger and listener are passed to neither.
        NullChecks.requireNonNullFrom(clock, productList, offerList, 3);
        NullChecks.checkThreeNonNull(priceTable, billingClient, store);
        this.clock = clock;
        this.productList = productList;
        this.offerList = offerList;
        this.priceTable = priceTable;
        this.billingClient = billingClient;
        this.store = store;
        this.logger = logger;
        this.listener = listener;
    }
}
