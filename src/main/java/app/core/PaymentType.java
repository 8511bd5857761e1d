package app.core;

/**
 * A way buyers pay.
 */
public enum PaymentType {
    BUYER_INITIATED_PAYMENT
}
