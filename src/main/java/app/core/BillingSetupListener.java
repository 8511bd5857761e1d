package app.core;

/**
 * Told by a {@link BillingClientWrapper} how its connection to the billing service was set up.
 */
public interface BillingSetupListener {
    /** Called once the billing service answered the setup request. */
    void onBillingSetupFinished(BillingResponseCode responseCode);
}
