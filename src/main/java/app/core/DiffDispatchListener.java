package app.core;

import androidx.recyclerview.widget.DiffUtil;

import com.lanvedor.updates.ui.statusmuting.MutedStatusesAdapter;

import java.util.List;

/**
 * Applies a computed difference to a status screen's adapter: kind 7 is the muted statuses' list,
 * whose rows become the new list.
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
        if (kind == 7) {
            MutedStatusesAdapter muted = (MutedStatusesAdapter) adapter;
            muted.statuses = items;
            result.dispatchUpdatesTo(muted);
        }
    }
}
