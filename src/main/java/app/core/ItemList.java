/*
 * Wraps a list in a read-only view, so AbstractList's add, set and remove throw
 * UnsupportedOperationException.
 */
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An unmodifiable list of items, made with of() or a builder.
 */
public final class ItemList extends AbstractList<Object> {
    private final List<Object> items;

    /**
     * The list is wrapped, not copied, so a caller in the package that keeps its own reference can
     * still change what this list shows.
     */
    ItemList(List<Object> items) {
        this.items = Collections.unmodifiableList(items);
    }

    public static ItemList of() {
        return new ItemList(new ArrayList<>());
    }

    public static ItemList of(Object item) {
        // A null item still gives one element: of(null).size() is 1.
        return new ItemList(new ArrayList<>(Arrays.asList(item)));
    }

    public static ListBuilder builder() {
        return new ListBuilder();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
