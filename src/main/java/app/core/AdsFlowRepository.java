package app.core;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the ads flow keeps what it hands between its screens; with its catalog's store it loads the
 * products a request names (all for none) with their pictures in the background, as a
 * {@link ResultSuccess} of a {@link CatalogResponse} of {@link BizProduct}s, or a {@link LoadError} when there is no store or the load fails.
 */
public class AdsFlowRepository {
    public ProductStore store;

    public LiveData load(FlowRequest request) {
        MutableLiveDataValue result = new MutableLiveDataValue();
        if (store == null) {
            result.update(new LoadError(new IllegalStateException("No catalog to load")));
            return result;
        }
        new Thread(() -> {
            try {
                List products = new ArrayList();
                for (CatalogItem item : store.loadProducts()) {
                    if (request.productIds == null || request.productIds.isEmpty() || request.productIds.contains(item.productId)) {
                        products.add(AdRepository.product(store, item));
                    }
                }
                result.update(new ResultSuccess(new CatalogResponse(products)));
            } catch (RuntimeException e) {
                result.update(new LoadError(e));
            }
        }).start();
        return result;
    }
}
