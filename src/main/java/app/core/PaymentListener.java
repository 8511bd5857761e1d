package app.core;

/**
 * A screen that a payment sheet tells when the user retries or dismisses it.
 */
public interface PaymentListener {
    void onRetryPayment();

    void onPaymentDismissed();
}
