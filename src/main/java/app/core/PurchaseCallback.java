package app.core;

/**
 * Where the verified purchases of a purchase sync go.
 */
public interface PurchaseCallback {
}
