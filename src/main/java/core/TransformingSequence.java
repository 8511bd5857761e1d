package core;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A lazy sequence of what a function makes of each item of another. */
public class TransformingSequence implements Sequence<Object> {
    private final Sequence<Object> sequence;

    public TransformingSequence(Sequence<Object> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
