package app.core;

import kotlin.coroutines.Continuation;

/** The body of a scoped flow: runs the block with the scope and the collector. */
public final class LabelsCollector implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LabelsCallback block;
    public final FlowCollector collector;

    public LabelsCollector(Continuation completion, LabelsCallback block, FlowCollector collector) {
        this.block = block;
        this.collector = collector;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return block.invoke(scope, collector, continuation);
    }
}
