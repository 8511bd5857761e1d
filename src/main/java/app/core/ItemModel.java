package app.core;

import java.util.List;

/** A list item whose value is a list of entries. */
public class ItemModel {
    public final List value;

    public ItemModel(List value) {
        this.value = value;
    }

    /** The tab the item belongs to, null when none (DispatchingClickListener 13). */
    public TabClickHandler tabHolder;

    /** A media item of a settings row's list: what it is drawn from, and the listener of its taps (or null). */
    public Object state;
    public AdMediaItem item;
    public android.view.View.OnClickListener listener;
    public Object flow;

    public ItemModel(Object state, AdMediaItem item, android.view.View.OnClickListener listener, Object flow) {
        this.value = java.util.Collections.singletonList(item);
        this.state = state;
        this.item = item;
        this.listener = listener;
        this.flow = flow;
    }
}
