/*
 * Carries a suspended XmppLogoutWorker.doWork call with one object slot; invokeSuspend saves the
 * resume value and calls doWork again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.messaging.xmpp.XmppLogoutWorker;

public final class XmppLogoutWorkerContinuation extends ContinuationBase {
    public Object L$0;
    public int label;
    public Object result;
    public final XmppLogoutWorker worker;

    public XmppLogoutWorkerContinuation(XmppLogoutWorker xmppLogoutWorker, Continuation continuation) {
        super(continuation);
        this.worker = xmppLogoutWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the call below as a resume.
        this.label |= 0x80000000;
        return this.worker.doWork(this);
    }
}
