package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.dcpiap.controller.WaDcpInAppPurchaseManager;

/**
 * The state machine of {@link WaDcpInAppPurchaseManager#connectBilling}: keeps the label, the
 * manager and the result between suspension and resumption.
 */
public final class ConnectBillingContinuation extends ContinuationImplBase {
    public Object L$0;
    public int label;
    public Object result;
    public final WaDcpInAppPurchaseManager this$0;

    public ConnectBillingContinuation(WaDcpInAppPurchaseManager manager, Continuation continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    /** Stores the result, sets the label's top bit to mark the resumption and re-enters connectBilling. */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connectBilling(this);
    }
}
