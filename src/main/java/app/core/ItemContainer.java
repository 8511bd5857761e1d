package app.core;

import java.util.Iterator;
import java.util.List;

/** A container of items that iterates over them in order. */
public class ItemContainer implements Iterable<Object> {
    public final List<Object> items;

    public ItemContainer(List<Object> items) {
        this.items = items;
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }
}
