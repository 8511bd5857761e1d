package app.core;

import java.util.List;

/**
 * A query of the billing service for products: their type and ids.
 */
public class ProductQueryParams {
    public final String productType;
    public final List<String> productIds;

    public ProductQueryParams(String productType, List<String> productIds) {
        this.productType = productType;
        this.productIds = productIds;
    }
}
