package com.lanvedor.subscriptionmanagement.job;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.core.AppComponent;
import app.core.StringLoader2;
import app.core.SubscriptionManager;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.lanvedor.app.WaApplication;

/**
 * The background job that syncs the subscriptions with the billing service; the subscription
 * manager queues it by its class, with "args_is_from_registration_flow" in its input. A sync that
 * fails is tried again later.
 */
public class GetSubscriptionsSyncWorker extends ListenableWorker {
    public final SubscriptionManager subscriptionManager;
    public final boolean fromRegistration;

    public GetSubscriptionsSyncWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.subscriptionManager = AppComponent.subscriptionManager(WaApplication.getAppComponent(context));
        this.fromRegistration = parameters.getInputData().getBoolean("args_is_from_registration_flow", false);
    }

    /** Runs the sync; the result completes when the billing service has answered. */
    public StringLoader2 doWork() {
        return subscriptionManager.syncSubscriptions();
    }

    @Override
    public ListenableFuture<Result> startWork() {
        ListenableFuture<Result> synced = Futures.transform(doWork(), purchases -> Result.success(), MoreExecutors.directExecutor());
        return Futures.catching(synced, Throwable.class, failure -> Result.retry(), MoreExecutors.directExecutor());
    }
}
