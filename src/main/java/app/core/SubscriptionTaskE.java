/*
 * Holds a product catalog, app storage, an app config, a purchase helper, a dispatcher and chat
 * settings, all fixed at construction, with one public pendingUpdate flag that starts false.
 */
package app.core;

public final class SubscriptionTaskE extends BaseManager {

    public boolean pendingUpdate;
    public final ProductCatalog productList;
    public final Dispatcher clock;
    public final AppStorage store;
    public final PurchaseHelper purchaseHelper;
    public final ChatSettings logger;
    public final AppConfig context;

    public SubscriptionTaskE(ProductCatalog productList, AppStorage store, AppConfig context, PurchaseHelper purchaseHelper, Dispatcher clock, ChatSettings logger) {
        super();
        // context is not among the five arguments given to requireAllNonNull; it goes to
        // ParamChecks.checkParameter with 6 instead.
        NullChecks.requireAllNonNull(clock, store, logger, purchaseHelper, productList);
        ParamChecks.checkParameter(context, 6);
        this.clock = clock;
        this.store = store;
        this.logger = logger;
        this.purchaseHelper = purchaseHelper;
        this.productList = productList;
        this.context = context;
    }

}
