package app.core;

/**
 * A screen whose product list rows are backed by its product list live data.
 */
public interface ProductSelectionHost {
    AdAccount getProductListProvider();
}
