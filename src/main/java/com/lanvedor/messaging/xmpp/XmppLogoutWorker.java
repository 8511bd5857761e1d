package com.lanvedor.messaging.xmpp;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.core.ArrayListFactory;
import app.core.ContinuationAdapter;
import app.core.ResultUtils;
import app.core.XmppLogoutWorkerContinuation;

import kotlin.coroutines.Continuation;

/**
 * Background work that logs the account out of the messaging server: the registered number is
 * forgotten, so the connection sends no more requests for it.
 */
public class XmppLogoutWorker extends CoroutineWorker {
    public XmppLogoutWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    /** Logs the account out in the background, and ends the connection's keep-alive. */
    public static void logOut(Context context) {
        WorkManager work = WorkManager.getInstance(context);
        work.cancelUniqueWork(XmppLifecycleWorker.NAME);
        work.enqueue(OneTimeWorkRequest.from(XmppLogoutWorker.class));
    }

    @Override
    public Object doWork(Continuation continuation) {
        XmppLogoutWorkerContinuation frame;
        if (continuation instanceof XmppLogoutWorkerContinuation && (((XmppLogoutWorkerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (XmppLogoutWorkerContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new XmppLogoutWorkerContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        if (frame.label != 0) {
            throw ArrayListFactory.illegalState();
        }
        ResultUtils.throwOnFailure(frame.result);
        frame.L$0 = getApplicationContext().getSharedPreferences("account", Context.MODE_PRIVATE);
        boolean loggedOut = ((android.content.SharedPreferences) frame.L$0).edit().remove("phone_number").commit();
        return loggedOut ? Result.success() : Result.retry();
    }
}
