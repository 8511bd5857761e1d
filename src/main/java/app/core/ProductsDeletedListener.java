package app.core;

/**
 * Told the result of deleting the selected products: 0 and 1 are failures, 2 success.
 */
public interface ProductsDeletedListener {
    void onProductsDeleted(int result);
}
