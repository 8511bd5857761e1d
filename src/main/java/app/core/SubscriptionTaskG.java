/*
 * Holds a state store, a chat dispatcher, a dispatcher, a purchase coordinator, a task runner and
 * a read gate, all fixed at construction. It also tracks connecting and ready states in two atomic
 * flags.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubscriptionTaskG extends BaseManager {

    public final ChatDispatcher billingClient;
    public final Dispatcher clock;
    public final TaskRunner logger;
    public final ChatReadGate listener;
    public final StateStore store;
    public final PurchaseCoordinator purchaseHelper;
    /**
     * Both are AtomicBoolean, so threads can read and set them without a lock; both start false.
     */
    public AtomicBoolean isConnecting;
    public AtomicBoolean isReady;


    public SubscriptionTaskG(StateStore store, ChatDispatcher billingClient, Dispatcher clock, PurchaseCoordinator purchaseHelper, TaskRunner logger, ChatReadGate listener) {
        super();
        // Only clock, store and billingClient go to requireThreeNonNull, and purchaseHelper goes
        // to checkParameter; logger and listener are passed to no check.
        NullChecks.requireThreeNonNull(clock, store, billingClient);
        ParamChecks.checkParameter(purchaseHelper, 6);

        this.clock = clock;
        this.store = store;
        this.billingClient = billingClient;
        this.logger = logger;
        this.listener = listener;
        this.purchaseHelper = purchaseHelper;
        this.isConnecting = AtomicUtils.newAtomicBoolean(false);
        this.isReady = AtomicUtils.newAtomicBoolean(false);
    }


}
