package app.core;

/**
 * Served by ActivityCImpl.getOrderSyncManager.
 */
public class OrderSyncManager {
}
