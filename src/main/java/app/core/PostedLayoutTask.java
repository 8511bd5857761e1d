package app.core;

import android.text.Layout;
import android.view.View;

/**
 * Runs once a destination row is measured (6): a price too long for its place beside the label
 * moves below it, into the action view, which holds the same text.
 */
public class PostedLayoutTask implements Runnable {
    public final int kind;
    public final ColorRowHolder holder;
    public final boolean isNone;

    public PostedLayoutTask(int kind, ColorRowHolder holder, boolean isNone) {
        this.kind = kind;
        this.holder = holder;
        this.isNone = isNone;
    }

    @Override
    public void run() {
        Layout layout = holder.valueView.getLayout();
        if (isNone || layout == null || layout.getLineCount() == 0 || layout.getEllipsisCount(0) == 0) {
            return;
        }
        holder.valueView.setVisibility(View.GONE);
        holder.actionView.setVisibility(View.VISIBLE);
        holder.actionView.setOnClickListener(holder);
    }
}
