package app.core;

/**
 * Marks one billing connect request; two keys are equal only when they are the same object.
 */
public final class PurchaseKey {
}
