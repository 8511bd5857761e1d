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

    /**
     * A video card for each catalog product with a video (its "video" field names a file); the
     * promotion's call to action (Send message) opens the chat with the business, its wa.me link.
     */
    public List<BizTabGrowCardRepository.VideoCard> getProductVideos() {
        ProductStore store = new ProductStore(new BusinessAddressStore(context));
        List<BizTabGrowCardRepository.VideoCard> videos = new ArrayList<>();
        for (app.core.CatalogItem product : store.loadProducts()) {
            app.core.ProtocolNode record = store.loadProduct(product.productId);
            String video = record == null ? null : record.getAttribute("video");
            if (video != null) {
                videos.add(new BizTabGrowCardRepository.VideoCard(product.name, android.net.Uri.fromFile(new java.io.File(video)).toString(),
                        "https://wa.me/" + store.connection.account()));
            }
        }
        return videos;
    }
}
