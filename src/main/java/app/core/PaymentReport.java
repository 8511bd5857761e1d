package app.core;

/**
 * The seller's report of the payments received.
 */
public class PaymentReport {
}
