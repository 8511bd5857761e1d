package app.core;

/**
 * Completes the connection result of the subscription manager with whether the billing service
 * accepted the connection setup.
 */
public class ConnectionStateListener {
    public final StringLoader2 connectionLoader;
    public final SubscriptionManager subscriptionManager;

    public ConnectionStateListener(StringLoader2 connectionLoader, SubscriptionManager subscriptionManager) {
        this.connectionLoader = connectionLoader;
        this.subscriptionManager = subscriptionManager;
    }

    public void onBillingSetupFinished(BillingResponseCode responseCode) {
        connectionLoader.setResult(responseCode == BillingResponseCode.SUCCESSFUL);
    }

    /** A connection lost before its setup was answered counts as not connected. */
    public void onBillingServiceDisconnected() {
        connectionLoader.setResult(Boolean.FALSE);
    }
}
