package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A value that collectors follow: kotlinx's MutableStateFlow under the app's name. */
public final class StateFlow {
    public final MutableStateFlow<Object> flow;

    public StateFlow(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }

    /** Hands the value and every later one to the collector; never returns normally. */
    public Object collect(kotlin.coroutines.Continuation continuation, FlowCollector collector) {
        return flow.collect(collector, continuation);
    }
}
