package app.core;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The read-only set of sync handlers, in the order they were given.
 */
public final class SyncHandlerSet extends AbstractSet<SyncHandler> {
    private final Set<SyncHandler> handlers;

    private SyncHandlerSet(Set<SyncHandler> handlers) {
        this.handlers = handlers;
    }

    /** The set of six handlers followed by the others, as Guava's ImmutableSet.of(e1..e6, others). */
    public static SyncHandlerSet of(SyncHandler first, SyncHandler second, SyncHandler third, SyncHandler fourth, SyncHandler fifth, SyncHandler sixth, SyncHandler... others) {
        LinkedHashSet<SyncHandler> handlers = new LinkedHashSet<>(Arrays.asList(first, second, third, fourth, fifth, sixth));
        handlers.addAll(Arrays.asList(others));
        return new SyncHandlerSet(Collections.unmodifiableSet(handlers));
    }

    @Override
    public Iterator<SyncHandler> iterator() {
        return handlers.iterator();
    }

    @Override
    public int size() {
        return handlers.size();
    }
}
