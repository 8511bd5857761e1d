package app.core;

import java.util.List;

/**
 * Collects a product query for the billing service: the product ids and their type.
 */
public class SubscriptionQueryBuilder {
    public List<String> skuList;
    public String skuType;

    /** The argument stands for options the callers never set. */
    public SubscriptionQueryBuilder(Object options) {
    }

    public SkuQueryParams build() {
        return new SkuQueryParams(skuType, skuList);
    }
}
