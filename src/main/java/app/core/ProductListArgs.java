package app.core;

/**
 * The arguments of the product list screens, shared by the fragments of one app.
 */
public class ProductListArgs {
}
