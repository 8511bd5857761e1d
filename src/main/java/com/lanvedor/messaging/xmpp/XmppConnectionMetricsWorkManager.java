package com.lanvedor.messaging.xmpp;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import app.core.ArrayListFactory;
import app.core.ContinuationAdapter;
import app.core.ResultUtils;
import app.core.XmppMetricsWorkManagerContinuation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Background work that logs one connection event ("event", with its "duration_ms") into the
 * connection metrics (preferences "connection_metrics"): how often each event happened and how
 * long it took in all.
 */
public class XmppConnectionMetricsWorkManager extends CoroutineWorker {
    public XmppConnectionMetricsWorkManager(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Object doWork(Continuation continuation) {
        String event = getInputData().getString("event");
        if (event == null) {
            return Result.failure();
        }
        logConnectionMetrics(event, getInputData().getLong("duration_ms", 0), continuation);
        return Result.success();
    }

    /** Adds one occurrence of the event, with its duration in milliseconds, to the metrics. */
    public Object logConnectionMetrics(String event, Long durationMillis, Continuation continuation) {
        XmppMetricsWorkManagerContinuation frame;
        if (continuation instanceof XmppMetricsWorkManagerContinuation && (((XmppMetricsWorkManagerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (XmppMetricsWorkManagerContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new XmppMetricsWorkManagerContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        if (frame.label != 0) {
            throw ArrayListFactory.illegalState();
        }
        ResultUtils.throwOnFailure(frame.result);
        SharedPreferences metrics = getApplicationContext().getSharedPreferences("connection_metrics", Context.MODE_PRIVATE);
        metrics.edit().putInt(event + "_count", metrics.getInt(event + "_count", 0) + 1)
                .putLong(event + "_total_ms", metrics.getLong(event + "_total_ms", 0) + durationMillis).commit();
        return Unit.INSTANCE;
    }
}
