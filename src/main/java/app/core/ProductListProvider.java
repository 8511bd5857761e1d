package app.core;

/**
 * Gives a billing task its product list.
 */
public class ProductListProvider {
}
