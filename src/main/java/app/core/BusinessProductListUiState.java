package app.core;

import java.util.List;

/**
 * What a business's product list shows: its products, or that they are loading.
 */
public class BusinessProductListUiState {
    public final List<CatalogItem> products;
    public final boolean loading;

    public BusinessProductListUiState(List<CatalogItem> products, boolean loading) {
        this.products = products;
        this.loading = loading;
    }
}
