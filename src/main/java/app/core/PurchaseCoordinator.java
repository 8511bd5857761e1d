package app.core;

/**
 * Orders the purchases of several billing tasks.
 */
public class PurchaseCoordinator {
}
