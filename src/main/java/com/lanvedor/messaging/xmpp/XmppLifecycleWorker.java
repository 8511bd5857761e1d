package com.lanvedor.messaging.xmpp;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.core.ArrayListFactory;
import app.core.BusinessAddressStore;
import app.core.ContinuationAdapter;
import app.core.NodeAttribute;
import app.core.ProtocolNode;
import app.core.ResultUtils;
import app.core.XmppLifecycleWorkerContinuation;
import app.core.XmppLifecycleWorkerTimerContinuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Background work that keeps the connection to the messaging server alive for a while: it pings
 * the server every "ping_interval_ms" until "keep_alive_ms" have passed, and is retried when the
 * server does not answer a ping. Its output "pings" counts the answered pings.
 */
public class XmppLifecycleWorker extends CoroutineWorker {
    /** The unique name the connection's keep-alive is queued under. */
    public static final String NAME = "xmpp_lifecycle";

    public final BusinessAddressStore store;

    public XmppLifecycleWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.store = new BusinessAddressStore(context);
    }

    /**
     * Queues, for a connection that has just started, its keep-alive in place of an earlier one,
     * and its "connect" event, which took the milliseconds given, for the metrics.
     */
    public static void connectionStarted(Context context, long connectMillis) {
        WorkManager work = WorkManager.getInstance(context);
        work.enqueueUniqueWork(NAME, ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(XmppLifecycleWorker.class));
        work.enqueue(new OneTimeWorkRequest.Builder(XmppConnectionMetricsWorkManager.class)
                .setInputData(new Data.Builder().putString("event", "connect").putLong("duration_ms", connectMillis).build()).build());
    }

    @Override
    public Object doWork(Continuation continuation) {
        XmppLifecycleWorkerContinuation frame;
        if (continuation instanceof XmppLifecycleWorkerContinuation && (((XmppLifecycleWorkerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (XmppLifecycleWorkerContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new XmppLifecycleWorkerContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        Object pings;
        if (frame.label == 0) {
            ResultUtils.throwOnFailure(frame.result);
            frame.L$0 = store;
            frame.label = 1;
            pings = runLifecycleTimer(frame);
            if (pings == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return pings;
            }
        } else if (frame.label == 1) {
            ResultUtils.throwOnFailure(frame.result);
            pings = frame.result;
        } else {
            throw ArrayListFactory.illegalState();
        }
        int answered = (Integer) pings;
        return answered < 0 ? Result.retry() : Result.success(new Data.Builder().putInt("pings", answered).build());
    }

    /**
     * Pings the server until the keep-alive time has passed; the number of answered pings, or -1
     * as soon as one is not answered.
     */
    public Object runLifecycleTimer(Continuation continuation) {
        XmppLifecycleWorkerTimerContinuation frame;
        if (continuation instanceof XmppLifecycleWorkerTimerContinuation && (((XmppLifecycleWorkerTimerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (XmppLifecycleWorkerTimerContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new XmppLifecycleWorkerTimerContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        if (frame.label == 0) {
            ResultUtils.throwOnFailure(frame.result);
            frame.L$0 = store;
            frame.J$0 = System.currentTimeMillis() + getInputData().getLong("keep_alive_ms", 0);
            frame.J$1 = getInputData().getLong("ping_interval_ms", 30000);
            frame.I$0 = 0;
        } else if (frame.label == 1) {
            ResultUtils.throwOnFailure(frame.result);
        } else {
            throw ArrayListFactory.illegalState();
        }
        while (true) {
            ProtocolNode ping = ProtocolNode.wrap(new ProtocolNode("ping", null, null), "iq",
                    new NodeAttribute[]{new NodeAttribute("id", ((BusinessAddressStore) frame.L$0).nextId()), new NodeAttribute("type", "get")});
            ProtocolNode reply = ((BusinessAddressStore) frame.L$0).exchange(ping);
            frame.Z$0 = reply != null && "result".equals(reply.getAttribute("type"));
            if (!frame.Z$0) {
                return -1;
            }
            frame.I$0++;
            if (System.currentTimeMillis() >= frame.J$0) {
                return frame.I$0;
            }
            frame.label = 1;
            if (DelayKt.delay(frame.J$1, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
