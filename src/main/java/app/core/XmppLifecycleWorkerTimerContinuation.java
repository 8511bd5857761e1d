/*
 * Carries a suspended XmppLifecycleWorker.runLifecycleTimer call with slots for a boolean, an int,
 * an object and two longs; invokeSuspend stores the resume value and re-enters runLifecycleTimer
 * with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.messaging.xmpp.XmppLifecycleWorker;

public final class XmppLifecycleWorkerTimerContinuation extends ContinuationBase {
    public boolean Z$0;
    public int I$0;
    public Object L$0;
    public long J$0;
    public long J$1;
    public int label;
    public Object result;
    public final XmppLifecycleWorker worker;

    public XmppLifecycleWorkerTimerContinuation(XmppLifecycleWorker xmppLifecycleWorker, Continuation continuation) {
        super(continuation);
        this.worker = xmppLifecycleWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the call below as a resume.
        this.label |= 0x80000000;
        return this.worker.runLifecycleTimer(this);
    }
}
