package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** A flow that runs a suspend block when it is collected, before the source's values. */
public class OnStartFlow implements Flow {
    private final Flow flow;

    public OnStartFlow(Object action, Flow source) {
        this.flow = FlowKt.onStart(source, (kotlin.jvm.functions.Function2) action);
    }

    public OnStartFlow(Object action, Flow source, int flags) {
        this(action, source);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
