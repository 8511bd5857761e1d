package app.core;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * The difference between two lists of a status screen: rows are the same when their items are
 * equal.
 */
public class StatusListDiff extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    public StatusListDiff(List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return oldItems.get(oldPosition).equals(newItems.get(newPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return areItemsTheSame(oldPosition, newPosition);
    }
}
