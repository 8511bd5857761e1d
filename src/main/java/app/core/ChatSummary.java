package app.core;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A read-only set that keeps its elements in the order they were first added, in the manner of
 * Guava's ImmutableSet; multibound sets of the DI graph are built as one.
 */
public final class ChatSummary extends AbstractSet {
    private static final ChatSummary EMPTY = new ChatSummary(Collections.emptySet());

    private final Set elements;

    ChatSummary(Set elements) {
        this.elements = elements;
    }

    /** The empty set. */
    public static ChatSummary of() {
        return EMPTY;
    }

    /** A builder whose set is expected to hold about the given number of elements. */
    public static ChatSummaryBuilder builderWithExpectedSize(int expectedSize) {
        return new ChatSummaryBuilder(expectedSize);
    }

    /** A read-only copy of the elements, in their order. */
    static ChatSummary copyOf(LinkedHashSet elements) {
        return elements.isEmpty() ? EMPTY : new ChatSummary(Collections.unmodifiableSet(new LinkedHashSet(elements)));
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
