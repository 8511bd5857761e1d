package app.core;

import kotlin.coroutines.Continuation;

/** The flow whose body is the suspending block, run with the collector on each collection (kotlinx's flow builder). */
public final class FlowSourceB implements FlowSource {
    public final kotlinx.coroutines.flow.Flow flow;

    public FlowSourceB(kotlin.jvm.functions.Function2 block) {
        this.flow = kotlinx.coroutines.flow.FlowKt.flow(block);
    }

    @Override
    public Object invoke(Continuation continuation, FlowCollector collector) {
        return flow.collect(collector, continuation);
    }
}
