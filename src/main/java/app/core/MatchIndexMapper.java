package app.core;

import java.util.Iterator;

/** A sequence over the group indices of a match, read from the iterable it wraps each time it is iterated. */
public final class MatchIndexMapper implements kotlin.sequences.Sequence {
    public final Iterable indices;

    public MatchIndexMapper(Iterable indices) {
        this.indices = indices;
    }

    @Override
    public Iterator iterator() {
        return indices.iterator();
    }
}
