package app.core;

import java.util.Iterator;

/** A sequence whose elements are those of the source passed through the transformer, lazily, as Kotlin's TransformingSequence. */
public final class MappedSequence implements kotlin.sequences.Sequence {
    public final kotlin.jvm.functions.Function1 transformer;
    public final kotlin.sequences.Sequence source;

    public MappedSequence(kotlin.jvm.functions.Function1 transformer, kotlin.sequences.Sequence source) {
        this.transformer = transformer;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}
