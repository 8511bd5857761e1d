package app.core;

/**
 * Where a billing task takes its product list from.
 */
public class ProductListSource {
}
