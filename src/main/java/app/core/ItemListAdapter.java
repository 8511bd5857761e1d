package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list's rows; a PlaceholderItem at the top stands for the rows still loading. */
public abstract class ItemListAdapter extends RecyclerView.Adapter {
    public final List<Object> items = new ArrayList<>();

    public boolean hasPlaceholder() {
        return !items.isEmpty() && items.get(0) instanceof PlaceholderItem;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
