package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow whose body is a suspending block that emits into the collector it is given. */
public class FlowFromBlock implements MediaFlow {
    private final Object block;

    public FlowFromBlock(Object block) {
        this.block = block;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        FlowCollector2 emitter = collector instanceof FlowCollector2 ? (FlowCollector2) collector
                : (value, completion) -> collector.emit(value, (Continuation) completion);
        return SuspendCalls.start(block, emitter, continuation);
    }
}
