package app.core;

import java.util.List;

/**
 * A query for products of the billing service: their type ("subs" or "inapp") and ids.
 */
public class SkuQueryParams {
    public final String skuType;
    public final List<String> skuIds;

    public SkuQueryParams(String skuType, List<String> skuIds) {
        this.skuType = skuType;
        this.skuIds = skuIds;
    }
}
