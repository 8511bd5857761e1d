package app.core;

import java.util.List;

/**
 * Collects a product query.
 */
public class ProductQueryParamsBuilder {
    public String productType;
    public List<String> productIds;

    /** The argument stands for options the callers never set. */
    public ProductQueryParamsBuilder(Object options) {
    }

    public ProductQueryParams build() {
        return new ProductQueryParams(productType, productIds);
    }
}
