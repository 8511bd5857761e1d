package app.core;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A collection's product list, one ProductEntry a product in the collection's order. A held row
 * starts the selection and a tap while selecting toggles it; in mode 1 (reordering) a tap moves
 * the product one place up.
 */
public class ReorderAdapter extends ItemsHolder {
    public final BizCollectionProductListActivity host;
    /** 0 lists the products, 1 reorders them. */
    public int mode;
    /** The names of the catalog's products by id. */
    public Map<String, String> names = new java.util.HashMap<>();

    public ReorderAdapter(BizCollectionProductListActivity host) {
        this.host = host;
    }

    /** Shows the collection's products, in its order. */
    @Override
    public void updateCollection(CollectionData collection, List products) {
        List rows = new ArrayList();
        for (Object productId : products) {
            rows.add(new ProductEntry((String) productId, names.getOrDefault(productId, (String) productId)));
        }
        items = rows;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 24, 32, 24);
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductEntry entry = (ProductEntry) items.get(position);
        ((TextView) holder.itemView).setText(entry.name);
        holder.itemView.setActivated(host.selectedProducts.contains(entry.product));
        holder.itemView.setOnClickListener(view -> {
            int at = holder.getBindingAdapterPosition();
            if (mode == 1 && at > 0) {
                items.add(at - 1, items.remove(at));
                notifyItemMoved(at, at - 1);
            } else if (mode != 1 && !host.isEmpty()) {
                host.onProductToggled(entry.product, false);
                notifyItemChanged(at);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            if (mode == 1) {
                return false;
            }
            host.onProductToggled(entry.product, false);
            notifyItemChanged(holder.getBindingAdapterPosition());
            return true;
        });
    }
}
