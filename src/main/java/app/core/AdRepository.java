package app.core;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/** The business's catalog as the ads read it: its products and collections, for the hub to offer. */
public class AdRepository {
    public final ProductStore productStore;
    public final CollectionManager collectionManager;

    public AdRepository(ProductStore productStore, CollectionManager collectionManager) {
        this.productStore = productStore;
        this.collectionManager = collectionManager;
    }

    /** The catalog's collections; none when the server could not be asked. */
    public List<CollectionData> collections() {
        List<CollectionData> collections = collectionManager.loadCollections();
        return collections == null ? new ArrayList<>() : collections;
    }

    /** The catalog's products with their pictures (the filter, when given, is a product id to keep). */
    public LiveData<List<BizProduct>> load(Context context, String filter) {
        List<BizProduct> products = new ArrayList<>();
        for (CatalogItem item : productStore.loadProducts()) {
            if (filter == null || filter.equals(item.productId)) {
                products.add(product(productStore, item));
            }
        }
        return new MutableLiveData<>(products);
    }

    /** The catalog product with its picture, the one its "image" field names, that an ad of it shows. */
    static BizProduct product(ProductStore productStore, CatalogItem item) {
        BizProduct product = new BizProduct(item.productId, item.name);
        ProtocolNode record = productStore.loadProduct(item.productId);
        String image = record == null ? null : record.getAttribute("image");
        if (image != null) {
            product.ads.add(new AdItem(android.net.Uri.fromFile(new java.io.File(image)).toString(), 0, 0, item.name));
        }
        return product;
    }
}
