package app.core;

/**
 * Hears of a purchase's outcome.
 */
public class PurchaseListener {
}
