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
}
