package app.core;

/**
 * Used by SwitchingProvider.
 */
public class PaymentConfig {
    /** Whether the review shows the payment notice. */
    public boolean noticeEnabled;
}
