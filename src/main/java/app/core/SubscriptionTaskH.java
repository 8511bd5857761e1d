/*
 * Holds a product list provider, a purchase validator, a purchase listener, an app config, a
 * dispatcher and chat settings, all fixed at construction. Three public flags start false.
 */
package app.core;

public final class SubscriptionTaskH extends BaseManager {

    public final AppConfig context;
    public final PurchaseValidator purchaseHelper;
    public final Dispatcher clock;
    public final ChatSettings logger;
    public final ProductListProvider productList;
    public final PurchaseListener listener;
    public boolean isRetrying;
    public boolean isCancelled;
    public boolean isPending;

    public SubscriptionTaskH(ProductListProvider productList, PurchaseValidator purchaseHelper, PurchaseListener listener, AppConfig context, Dispatcher clock, ChatSettings logger) {
        super();
        // Five arguments go to requireAllNonNull; listener is passed separately to checkParameter
        // with 6.
        NullChecks.requireAllNonNull(clock, logger, productList, purchaseHelper, context);
        ParamChecks.checkParameter(listener, 6);
        this.clock = clock;
        this.logger = logger;
        this.productList = productList;
        this.purchaseHelper = purchaseHelper;
        this.context = context;
        this.listener = listener;
    }

}
