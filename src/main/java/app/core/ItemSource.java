package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The groups of selectable items a PaymentSectionsState shows.
 */
public class ItemSource {
    public final List<ItemGroup> groups = new ArrayList<>();

    public Iterator groupIterator() {
        return groups.iterator();
    }
}
