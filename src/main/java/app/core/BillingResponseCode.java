package app.core;

/**
 * The answer of the billing service to a setup request.
 */
public enum BillingResponseCode {
    SUCCESSFUL,
    BILLING_UNAVAILABLE
}
