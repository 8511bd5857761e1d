/*
 * Wraps a list as a Kotlin Sequence; each iterator() call walks the list itself afresh, so
 * repeated walks see its current contents.
 */
package core;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

/** A lazy sequence over a list. */
public class ListSequence implements Sequence<Object> {
    private final List items;

    public ListSequence(List items) {
        this.items = items;
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }
}
