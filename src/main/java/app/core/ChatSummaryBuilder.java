package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Collects the elements of a ChatSummary set; an element added twice is kept once, at its first
 * place.
 */
public class ChatSummaryBuilder {
    private final LinkedHashSet elements;

    public ChatSummaryBuilder(int expectedSize) {
        this.elements = new LinkedHashSet(Math.max(16, expectedSize * 2));
    }

    /** Adds every element of the collection, in its iteration order. */
    public ChatSummaryBuilder addAllElements(Collection collection) {
        elements.addAll(collection);
        return this;
    }

    public ChatSummaryBuilder addElement(Object element) {
        if (element == null) {
            throw new NullPointerException("Set contributions cannot be null");
        }
        elements.add(element);
        return this;
    }

    /** The read-only set of the elements added so far. */
    public ChatSummary build() {
        return ChatSummary.copyOf(elements);
    }
}
