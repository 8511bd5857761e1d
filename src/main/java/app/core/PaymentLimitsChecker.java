package app.core;

/**
 * Served by AppComponent.paymentLimitsChecker.
 */
public class PaymentLimitsChecker {
}
