package app.core;

/**
 * Told when a product row is checked or unchecked.
 */
public interface ProductToggleListener {
    void toggleProductSelection(String productId, boolean isEmptySelection);
}
