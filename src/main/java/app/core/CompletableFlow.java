package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A media flow that hands each of its results to an action, such as a performance mark, as it passes. */
public class CompletableFlow implements MediaFlow {
    private final Flow flow;

    public CompletableFlow(Flow flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
