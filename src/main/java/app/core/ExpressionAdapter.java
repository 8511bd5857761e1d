package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter that its screen refreshes when it comes back to the front.
 */
public abstract class ExpressionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Binds every row again. */
    public void refresh() {
        notifyDataSetChanged();
    }

    /** Shows the collection's products; a list that shows no collection binds its rows again. */
    public void updateCollection(CollectionData collection, java.util.List products) {
        refresh();
    }
}
