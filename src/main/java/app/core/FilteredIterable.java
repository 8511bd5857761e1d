/*
 * Filters an iterator's items eagerly: a call to iterator drains the source through the predicate
 * into a new list and returns that list's iterator.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The items of an iterator that the predicate keeps. */
public class FilteredIterable implements Iterable {
    public final Iterator source;
    public final ItemPredicate predicate;

    public FilteredIterable(Iterator source, ItemPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        // The source is consumed here, so a later call finds it empty and yields no items.
        List kept = new ArrayList();
        while (source.hasNext()) {
            Object item = source.next();
            if (predicate.test(item)) {
                kept.add(item);
            }
        }
        return kept.iterator();
    }
}
