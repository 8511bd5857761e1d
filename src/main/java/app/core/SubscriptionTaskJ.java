/*
 * Holds a purchase record store, a product registry, an update listener, a dispatcher, a context
 * provider and chat settings, all fixed at construction. Five public flags start false, and the
 * constructor passes no argument to a null check.
 */
package app.core;

public class SubscriptionTaskJ extends BaseManager {

    public final Dispatcher clock;
    public final ChatSettings logger;
    public final ProductRegistry productList;
    public final UpdateListener listener;
    public boolean isRetrying;
    public final ContextProvider context;
    public final PurchaseRecordStore purchaseStore;
    public boolean isEnabled;

    public boolean isCancelled;
    public boolean isPending;
    public boolean isFinished;

    public SubscriptionTaskJ(PurchaseRecordStore purchaseStore, ProductRegistry productList, UpdateListener listener, Dispatcher clock, ContextProvider context, ChatSettings logger) {
        super();
        this.clock = clock;
        this.logger = logger;
        this.purchaseStore = purchaseStore;
        this.listener = listener;
        this.productList = productList;
        this.context = context;
    }

}
