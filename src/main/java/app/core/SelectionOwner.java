package app.core;

import android.view.View;

/**
 * A message row that a long press selects: its screen, its message and its check mark.
 */
public abstract class SelectionOwner {
    public SelectionHost host;
    public MessageItem message;
    public View selectionView;

    /** Draws the row again, in or out of the selection. */
    public abstract void refresh();
}
