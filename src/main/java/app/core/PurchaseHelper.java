package app.core;

/**
 * Helps a billing task hand a purchase on.
 */
public class PurchaseHelper {
}
