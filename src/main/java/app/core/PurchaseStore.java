package app.core;

/**
 * Keeps the purchases a billing task has seen.
 */
public class PurchaseStore {
}
