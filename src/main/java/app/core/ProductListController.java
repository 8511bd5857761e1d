package app.core;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * The product list of a catalog screen: its entries, reloaded from `itemSource`, shown by name;
 * taps and holds on a product go to `productListener`.
 */
public class ProductListController extends ItemsHolder {
    public Supplier<List> itemSource = ArrayList::new;
    /** Told a product's id when its row is tapped (false) or held (true); null while rows do nothing. */
    public BiConsumer<String, Boolean> productListener;
    /** Which products show as selected. */
    public Predicate<String> isSelected = productId -> false;

    /** The list's adapter: this controller. */
    public final RecyclerView.Adapter adapter = this;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        ((TextView) holder.itemView).setText(item instanceof CatalogItem ? ((CatalogItem) item).name : String.valueOf(item));
        String productId = item instanceof CatalogItem ? ((CatalogItem) item).productId : null;
        holder.itemView.setActivated(productId != null && isSelected.test(productId));
        holder.itemView.setOnClickListener(productId == null || productListener == null ? null : view -> productListener.accept(productId, false));
        holder.itemView.setOnLongClickListener(productId == null || productListener == null ? null : view -> {
            productListener.accept(productId, true);
            return true;
        });
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        return item instanceof CatalogItem ? ((CatalogItem) item).viewType : 0;
    }

    public void removeAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /** Reloads the entries from the source and redraws the list. */
    @Override
    public void refresh() {
        items = new ArrayList(itemSource.get());
        notifyDataSetChanged();
    }
}
