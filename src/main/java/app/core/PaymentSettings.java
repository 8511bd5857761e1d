package app.core;

/**
 * Served by ActivityCImpl.getPaymentSettings.
 */
public class PaymentSettings {
}
