package app.core;

import android.view.View;

/**
 * A product row of a list backed by the list's products; the anchor is the row's image.
 */
public abstract class ProductListAdapterBase extends ClickTarget {
    public final ProductRows products;
    public final View anchorView;

    public ProductListAdapterBase(View itemView, ProductRows products, View anchorView) {
        super(itemView);
        this.products = products;
        this.anchorView = anchorView;
    }
}
