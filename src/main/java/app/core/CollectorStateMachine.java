package app.core;

import kotlin.coroutines.Continuation;

/**
 * The body of a combined flow: collects all the flows and hands the transform the latest value of
 * each whenever one of them emits (kotlinx's combineInternal).
 */
public final class CollectorStateMachine implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayFactory arrayFactory;
    public final LabelsCallback transform;
    public final FlowCollector collector;
    public final FlowSource[] flows;

    public CollectorStateMachine(Continuation completion, ArrayFactory arrayFactory, LabelsCallback transform, FlowCollector collector, FlowSource[] flows) {
        this.arrayFactory = arrayFactory;
        this.transform = transform;
        this.collector = collector;
        this.flows = flows;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlinx.coroutines.flow.internal.CombineKt.combineInternal((kotlinx.coroutines.flow.FlowCollector) collector, (kotlinx.coroutines.flow.Flow[]) flows, (kotlin.jvm.functions.Function0) arrayFactory, (kotlin.jvm.functions.Function3) transform, (Continuation) continuation);
    }
}
