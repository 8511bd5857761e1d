/*
 * Shows catalog products as checkable rows. show() swaps in the product list and the view model
 * whose selectedProducts decide each row's check mark, then redraws everything. A tap on a row
 * toggles its product in that view model, reports the toggle to the actions with false, and
 * redraws just that row. Until show() is called the list is empty, so no row reads the still-null
 * selection.
 */
package app.core;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/**
 * The collection editor's list: every product of the catalog, checked when the collection holds
 * it; a tap puts it in or takes it out.
 */
public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ProductItemFactory itemFactory;
    public final CollectionActions actions;
    public final EditCollectionCallbacks callbacks;
    public final UserJid jid;
    public List<CatalogItem> products = new ArrayList<>();
    public CollectionViewModel selection;

    public ProductAdapter(ProductItemFactory itemFactory, CollectionActions actions, EditCollectionCallbacks callbacks, UserJid jid) {
        this.itemFactory = itemFactory;
        this.actions = actions;
        this.callbacks = callbacks;
        this.jid = jid;
    }

    /** Shows the products, checked by the view model's selection. */
    public void show(List<CatalogItem> products, CollectionViewModel selection) {
        this.products = products;
        this.selection = selection;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(itemFactory.newRow(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CatalogItem product = products.get(position);
        CheckedTextView row = (CheckedTextView) holder.itemView;
        row.setText(product.name);
        // The check mark is read only at bind time, so a changed selection shows only after the
        // row is rebound.
        row.setChecked(selection.selectedProducts.contains(product.productId));
        row.setOnClickListener(view -> {
            selection.toggle(product.productId);
            actions.onProductToggled(product.productId, false);
            // The holder's current position is used rather than the bound one, because rows may
            // have moved since this listener was set.
            notifyItemChanged(holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}
