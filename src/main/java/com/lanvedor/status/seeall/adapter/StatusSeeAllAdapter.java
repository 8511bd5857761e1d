/*
 * Binds each row string, a poster name followed by " (count)", to an updates_row TextView. A tap
 * on a row starts StatusPlaybackActivity for that poster. The items list starts empty, and it
 * starts as both sides of the current diff.
 */
package com.lanvedor.status.seeall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.status.playback.StatusPlaybackActivity;
import com.lanvedor.w4y.R;

import app.core.ItemDiff;
import app.core.ListDiffHelper;
import app.core.StatusSeeAllStatusProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The all-statuses screen's rows, one a poster; a tap opens the poster's statuses to watch.
 */
public class StatusSeeAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The screen the rows open the statuses from. */
    public final Context statusRef;
    /**
     * Lazy, so the ListDiffHelper is only built when first read.
     */
    public final Lazy diffHelper = LazyKt.lazy(ListDiffHelper::new);
    public List items = new ArrayList<>();
    public ItemDiff currentDiff = new ItemDiff(items, items);

    public StatusSeeAllAdapter(Context statusRef) {
        this.statusRef = statusRef;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout's root is itself the TextView that onBindViewHolder casts and fills.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.updates_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String row = (String) items.get(position);
        ((TextView) holder.itemView).setText(row);
        // Takes everything before the last " (", so a name that itself contains " (" keeps it. For
        // example, "Ana (work) (3)" gives "Ana (work)". Rows built by the view model's rows step
        // always end in " (count)".
        String poster = row.substring(0, row.lastIndexOf(" ("));
        holder.itemView.setOnClickListener(v -> {
            // The context that starts playback comes from StatusSeeAllStatusProvider's lazy value,
            // read when the row is tapped.
            Context context = (Context) ((Lazy) new StatusSeeAllStatusProvider(this).invoke()).getValue();
            context.startActivity(new Intent(context, StatusPlaybackActivity.class).putExtra(StatusPlaybackActivity.EXTRA_JID, poster));
        });
    }
}
