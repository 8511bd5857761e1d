package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds the items that toggles have switched on.
 */
public class ToggleStore {
    public final Set<ToggleItem> items = new LinkedHashSet<>();

    public void add(ToggleItem item) {
        items.add(item);
    }

    public void remove(ToggleItem item) {
        items.remove(item);
    }
}
