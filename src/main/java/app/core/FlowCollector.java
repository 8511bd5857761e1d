package app.core;

import kotlin.coroutines.Continuation;

/** Receives the values of a stream: kotlinx's FlowCollector under the app's name. */
public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    /** The collector itself when it is the app's, else one that forwards each value to it. */
    static FlowCollector of(kotlinx.coroutines.flow.FlowCollector<Object> collector) {
        if (collector instanceof FlowCollector) {
            return (FlowCollector) collector;
        }
        return new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
                return collector.emit(value, continuation);
            }
        };
    }
}
