/*
 * When a list stops scrolling at its last row and the host is the collection editor, reloads the
 * editor's products from its store into its view model's live data.
 */
package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reads the products of the collection editor again when its list is scrolled to the end, so
 * products added meanwhile show up.
 */
public class ProductScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final int kind;
    public final Object host;

    public ProductScrollListener(LinearLayoutManager layoutManager, int kind, Object host) {
        this.layoutManager = layoutManager;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // All four checks must pass: the scroll has stopped, an adapter is attached, the last
        // visible position is the last index (with 10 items, position 9), and the host is the
        // editor. With no rows, both sides are -1, so an empty list also reloads.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1
                && host instanceof com.lanvedor.businesscollection.view.activity.BizEditCollectionActivity) {
            ((com.lanvedor.businesscollection.view.activity.BizEditCollectionActivity) host).viewModel.productsLive
                    .setValue(((com.lanvedor.businesscollection.view.activity.BizEditCollectionActivity) host).productStore.loadProducts());
        }
    }
}
