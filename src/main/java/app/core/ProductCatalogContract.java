package app.core;

import java.util.List;

/**
 * A catalog screen with a product selection that its rows read.
 */
public interface ProductCatalogContract {
    List getSelectedProductIds();

    boolean hasSelectedProducts();
}
