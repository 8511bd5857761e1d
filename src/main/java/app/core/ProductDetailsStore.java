package app.core;

/**
 * Keeps the store listings of the products.
 */
public class ProductDetailsStore {
}
