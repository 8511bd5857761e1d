package com.lanvedor.businesstools;

import X.CatalogItem;

import android.content.Context;

import app.core.BusinessAddressStore;
import app.core.ProductStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The business's catalog products the grow-business card may suggest an ad for, as the catalog
 * service keeps them.
 */
public final class BizCatalogSource {
    public final Context context;

    public BizCatalogSource(Context context) {
        this.context = context;
    }

    /** The catalog's products; empty when there are none or the server could not be asked. */
    public List<CatalogItem> getProducts() {
        List<CatalogItem> products = new ArrayList<>();
        for (app.core.CatalogItem product : new ProductStore(new BusinessAddressStore(context)).loadProducts()) {
            products.add(new CatalogItem(product.productId, product.name));
        }
        return products;
    }
}
