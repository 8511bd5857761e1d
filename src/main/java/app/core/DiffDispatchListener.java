package app.core;

import androidx.recyclerview.widget.DiffUtil;

import com.lanvedor.updates.ui.statusmuting.MutedStatusesAdapter;

import java.util.List;

/**
 * Applies a computed difference to a status screen's adapter, whose rows become the new list: kind 4
 * is the all-statuses list, kind 7 the muted statuses' list, kind 8 the updates tab's view model.
 */
public final class DiffDispatchListener {
    public final Object adapter;
    public final int kind;
    public final List items;

    public DiffDispatchListener(Object adapter, int kind, List items) {
        this.adapter = adapter;
        this.kind = kind;
        this.items = items;
    }

    public void onDiffComputed(DiffUtil.DiffResult result) {
        if (kind == 4) {
            com.lanvedor.status.seeall.adapter.StatusSeeAllAdapter all = (com.lanvedor.status.seeall.adapter.StatusSeeAllAdapter) adapter;
            all.items = items;
            result.dispatchUpdatesTo(all);
        } else if (kind == 8) {
            ((com.lanvedor.updates.viewmodels.UpdatesViewModel) adapter).applyStatuses(items);
        } else if (kind == 7) {
            MutedStatusesAdapter muted = (MutedStatusesAdapter) adapter;
            muted.statuses = items;
            result.dispatchUpdatesTo(muted);
        }
    }
}
