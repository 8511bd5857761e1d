/*
 * Carries a suspended XmppLifecycleWorker.doWork call with one object slot; invokeSuspend stores
 * the resume value and calls doWork again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.messaging.xmpp.XmppLifecycleWorker;

public final class XmppLifecycleWorkerContinuation extends ContinuationBase {
    public Object L$0;
    public int label;
    public Object result;
    public final XmppLifecycleWorker worker;

    public XmppLifecycleWorkerContinuation(XmppLifecycleWorker xmppLifecycleWorker, Continuation continuation) {
        super(continuation);
        this.worker = xmppLifecycleWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the call below as a resume.
        this.label |= 0x80000000;
        return this.worker.doWork(this);
    }
}
