package app.core;

/**
 * Follows the checkouts a seller starts from an order's confirmation.
 */
public class CheckoutTracker {
}
