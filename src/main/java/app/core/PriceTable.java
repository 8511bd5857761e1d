package app.core;

/**
 * The prices of the billing products.
 */
public class PriceTable {
}
