package app.core;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/** The business's catalog as the ads read it: its products, for the hub to offer. */
public class AdRepository {
    public final ProductStore productStore;

    public AdRepository(ProductStore productStore) {
        this.productStore = productStore;
    }

    /** The catalog's products (the filter, when given, is a product id to keep). */
    public LiveData<List<BizProduct>> load(Context context, String filter) {
        List<BizProduct> products = new ArrayList<>();
        for (CatalogItem item : productStore.loadProducts()) {
            if (filter == null || filter.equals(item.productId)) {
                products.add(new BizProduct(item.productId, item.name));
            }
        }
        return new MutableLiveData<>(products);
    }
}
