package app.core;

/**
 * The billing products the app offers.
 */
public class ProductCatalog {
}
