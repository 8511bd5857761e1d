/*
 * Holds an offer list, an app config, product details, a billing repository, a dispatcher, a
 * purchase store and chat settings, all fixed at construction, with a pendingUpdate flag that
 * starts false.
 */
package app.core;

public final class SubscriptionTaskF extends BaseManager {

    public boolean pendingUpdate;
    public final Dispatcher clock;
    public final ProductDetailsStore productDetails;
    public final MeManager offerList;
    public final ChatSettings logger;
    public final AppConfig context;
    public final BillingRepository billingClient;
    public final PurchaseStore purchaseStore;

    public SubscriptionTaskF(MeManager offerList, AppConfig context, ProductDetailsStore productDetails, BillingRepository billingClient, Dispatcher clock, PurchaseStore purchaseStore, ChatSettings logger) {
        super();
        // Five arguments go to requireAllNonNull and the other two, context and productDetails, go
        // to requirePairNonNull, so all seven are checked before assignment.
        NullChecks.requireAllNonNull(clock, offerList, logger, purchaseStore, billingClient);
        NullChecks.requirePairNonNull(context, productDetails);
        this.clock = clock;
        this.offerList = offerList;
        this.logger = logger;
        this.purchaseStore = purchaseStore;
        this.billingClient = billingClient;
        this.context = context;
        this.productDetails = productDetails;
    }


}
