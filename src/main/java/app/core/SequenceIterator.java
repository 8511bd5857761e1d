package app.core;

import java.util.Iterator;

/** Iterates a mapped sequence: each element of its source is transformed as it is taken. */
public final class SequenceIterator implements Iterator {
    public final MappedSequence sequence;
    private final Iterator sourceIterator;

    public SequenceIterator(MappedSequence sequence) {
        this.sequence = sequence;
        this.sourceIterator = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return sourceIterator.hasNext();
    }

    @Override
    public Object next() {
        return sequence.transformer.invoke(sourceIterator.next());
    }
}
