/*
 * Keeps its own copy of the summaries given to setItems and binds each one to a plain padded text
 * row built in code. A row's click reads the listener field only when tapped, so a listener set
 * after binding still receives the clicks.
 */
package X;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BoostedAdSummary;

import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/** The manage-ads list's rows: each ad's text, status and results; a tap goes to the listener. */
public class ManageAdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter: setItems clears and refills it and keeps no reference to the caller's
     * list.
     */
    public final List<BoostedAdSummary> items = new ArrayList<>();
    public AdItemClickListener listener;

    public void setListener(AdItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<BoostedAdSummary> ads) {
        items.clear();
        items.addAll(ads);
        // Every row is redrawn because no per-item change is worked out.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // These padding values are raw pixels, not density-independent units.
        row.setPadding(32, 24, 32, 24);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BoostedAdSummary ad = items.get(position);
        TextView row = (TextView) holder.itemView;
        // A null body becomes an empty string so the row never shows "null"; the status and
        // results go into the format as they are.
        row.setText(row.getResources().getString(R.string.manage_ads_row, ad.body == null ? "" : ad.body, ad.boostingStatus, ad.results));
        row.setOnClickListener(v -> {
            // With no listener set, a tap does nothing.
            if (listener != null) {
                listener.onAdClicked(ad);
            }
        });
    }
}
