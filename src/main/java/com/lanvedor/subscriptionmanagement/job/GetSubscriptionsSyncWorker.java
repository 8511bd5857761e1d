package com.lanvedor.subscriptionmanagement.job;

import app.core.StringLoader2;
import app.core.SubscriptionManager;

import java.util.Map;

/**
 * The background job that syncs the subscriptions with the billing service; the subscription
 * manager queues it by its class, with "args_is_from_registration_flow" in its input.
 */
public class GetSubscriptionsSyncWorker {
    public final SubscriptionManager subscriptionManager;
    public final boolean fromRegistration;

    public GetSubscriptionsSyncWorker(SubscriptionManager subscriptionManager, Map<String, Object> inputData) {
        this.subscriptionManager = subscriptionManager;
        this.fromRegistration = Boolean.TRUE.equals(inputData.get("args_is_from_registration_flow"));
    }

    /** Runs the sync; the result completes when the billing service has answered. */
    public StringLoader2 doWork() {
        return subscriptionManager.syncSubscriptions();
    }
}
