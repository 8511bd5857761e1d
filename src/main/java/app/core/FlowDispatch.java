package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Moves a media flow's work to a dispatcher. */
public final class FlowDispatch {
    private FlowDispatch() {
    }

    public static MediaFlow flowOn(CoroutineDispatcher dispatcher, Flow flow) {
        return new CompletableFlow(FlowKt.flowOn(flow, dispatcher));
    }
}
