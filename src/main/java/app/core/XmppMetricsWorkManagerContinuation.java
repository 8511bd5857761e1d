/*
 * Carries a suspended XmppConnectionMetricsWorkManager.logConnectionMetrics call with no spare
 * slots; invokeSuspend stores the resume value, flags the label and re-enters logConnectionMetrics
 * with itself as the last argument.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.messaging.xmpp.XmppConnectionMetricsWorkManager;

public final class XmppMetricsWorkManagerContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final XmppConnectionMetricsWorkManager manager;

    public XmppMetricsWorkManagerContinuation(XmppConnectionMetricsWorkManager xmppConnectionMetricsWorkManager, Continuation continuation) {
        super(continuation);
        this.manager = xmppConnectionMetricsWorkManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspending method that it is being resumed
        this.label |= 0x80000000;
        // The result is whatever logConnectionMetrics returns, including the suspension marker if
        // it pauses again.
        return this.manager.logConnectionMetrics(null, null, this);
    }
}
