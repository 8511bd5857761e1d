package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An audience the user can send a premium message to: its name, its contacts newest first, and
 * how many they are. A list is eligible while it has a contact.
 */
public class SmartList {
    public final String name;
    public final List<SmartListItem> items;
    public final List<ListItem> entries = new ArrayList<>();
    public final int count;

    public SmartList(String name, List<SmartListItem> items) {
        this.name = name;
        this.items = items;
        for (SmartListItem item : items) {
            entries.addAll(item.getEntries());
        }
        SmartListEntryComparator order = new SmartListEntryComparator(false);
        entries.sort((first, second) -> (Integer) order.invoke(first, second));
        this.count = entries.size();
    }

    public String getName() {
        return name;
    }

    public boolean isEligible() {
        return count > 0;
    }

    @Override
    public String toString() {
        return (String) LabelDescriber.INSTANCE.invoke(this);
    }
}
