/*
 * Shows a list of label strings, one bare TextView row per label, with the row whose index equals
 * the fixed position marked selected. The statuses' adapter is stored but never read in this
 * class.
 */
package app.core;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.status.seeall.adapter.StatusSeeAllAdapter;

import java.util.List;

/** The "see all" row's list: one label a row, the row at the position marked selected; the statuses' adapter stays behind it. */
public class SeeAllAdapterBinder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final StatusSeeAllAdapter adapter;
    public final List<String> labels;
    public final int position;

    public SeeAllAdapterBinder(StatusSeeAllAdapter adapter, List<String> labels, int position) {
        this.adapter = adapter;
        this.labels = labels;
        this.position = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass around the TextView.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        ((TextView) holder.itemView).setText(labels.get(index));
        // A position outside 0 to size minus 1 leaves every row unselected.
        holder.itemView.setSelected(index == position);
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }
}
