package app.core;

import android.view.View;

/**
 * A row holder of the orders hub: its clicks go to the hub's tracker, or else, for a banner, to the remover of its row.
 */
public abstract class ItemViewHolder extends AdSettingsViewHolder {
    public EventTracker tracker;
    public UnaryFunction remover;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
