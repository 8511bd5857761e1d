package app.core;

import kotlin.coroutines.Continuation;

/** Hands the values a flow block makes to the flow's collector. */
public class FlowEmitter {
    public final kotlinx.coroutines.flow.FlowCollector<Object> collector;

    public FlowEmitter(kotlinx.coroutines.flow.FlowCollector<Object> collector) {
        this.collector = collector;
    }

    public Object emit(Object value, Continuation continuation) {
        return collector.emit(value, continuation);
    }
}
