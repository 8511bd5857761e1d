package core;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Lazy sequence operators: each item is mapped and tested only when it is reached. */
public final class SequenceOps {
    private SequenceOps() {
    }

    public static TransformingSequence map(Function1 mapper, Sequence sequence) {
        return new TransformingSequence(SequencesKt.map(sequence, mapper));
    }

    public static TransformingSequence filter(Function1 predicate, Sequence sequence) {
        return new TransformingSequence(SequencesKt.filter(sequence, predicate));
    }
}
