/*
 * Binds each muted poster's name to a row and unmutes that poster on a tap; the rows come from the
 * statuses field, whose entries are read as Strings.
 */
package com.lanvedor.updates.ui.statusmuting;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

import app.core.StatusListDiff;
import app.core.ViewModelLazyHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The muted posters; a tap unmutes one.
 */
public class MutedStatusesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MutedStatusesViewModel viewModel;
    public final Lazy viewModelLazy = LazyKt.lazy(ViewModelLazyHelper::new);
    public List statuses = new ArrayList<>();
    public StatusListDiff currentDiff;

    public MutedStatusesAdapter(MutedStatusesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the root of the inflated
        // updates_row must be a TextView, since binding casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.updates_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String poster = (String) statuses.get(position);
        ((TextView) holder.itemView).setText(poster);
        // The view model's unmute clears the mute through the repository and then loads the
        // statuses again.
        holder.itemView.setOnClickListener(v -> viewModel.unmute(poster));
    }
}
