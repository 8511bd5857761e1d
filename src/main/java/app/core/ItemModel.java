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
}
