package X;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The list adapter of the business-tools tab: one text row per BizTabItem.
 */
public class BizTabListAdapter extends RecyclerView.Adapter<BizTabListAdapter.ItemHolder> {
    public final List<BizTabItem> items = new ArrayList<>();
    /** Told of a tapped row's item; null leaves the rows without taps. */
    public java.util.function.Consumer<BizTabItem> onItemClick;

    /**
     * Replaces the shown items; a null collection empties the list.
     */
    public void setItems(Collection<?> newItems) {
        items.clear();
        if (newItems != null) {
            for (Object item : newItems) {
                items.add((BizTabItem) item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(row);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        BizTabItem item = items.get(position);
        holder.text.setText(item.getTitle());
        holder.text.setOnClickListener(onItemClick == null ? null : v -> onItemClick.accept(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds one row's text view.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        ItemHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
