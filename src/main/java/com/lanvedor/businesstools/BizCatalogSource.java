package com.lanvedor.businesstools;

import X.CatalogItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The business's catalog products the grow-business card may suggest an ad for.
 */
public final class BizCatalogSource {
    public final List<CatalogItem> products = new ArrayList<>();

    public List<CatalogItem> getProducts() {
        return products;
    }
}
