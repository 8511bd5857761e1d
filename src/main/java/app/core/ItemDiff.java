package app.core;

import java.util.List;

/** The difference between two lists of the all-statuses screen. */
public class ItemDiff extends StatusListDiff {
    public ItemDiff(List oldItems, List newItems) {
        super(oldItems, newItems);
    }
}
