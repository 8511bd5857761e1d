package app.core;

/**
 * Where a PaymentSectionsState's selection comes from.
 */
public class SelectionSource {
}
