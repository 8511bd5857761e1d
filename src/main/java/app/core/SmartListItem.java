package app.core;

import java.util.List;

/**
 * One part of a smart list: the contacts it holds.
 */
public class SmartListItem {
    public final List<ListItem> entries;

    public SmartListItem(List<ListItem> entries) {
        this.entries = entries;
    }

    public List<ListItem> getEntries() {
        return entries;
    }
}
