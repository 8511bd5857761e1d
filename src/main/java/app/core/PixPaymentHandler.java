package app.core;

/**
 * Adds the seller's Pix key as a payment method from the orders hub.
 */
public class PixPaymentHandler {
}
