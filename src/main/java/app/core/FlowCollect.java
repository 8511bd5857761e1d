package app.core;

import kotlinx.coroutines.flow.FlowKt;

/** Waits in a coroutine for what a flow gives. */
public final class FlowCollect {
    private FlowCollect() {
    }

    /** The flow's first value, once it comes (COROUTINE_SUSPENDED while it waits). */
    public static Object collectFlow(kotlin.coroutines.Continuation continuation, kotlinx.coroutines.flow.Flow flow) {
        return FlowKt.first(flow, continuation);
    }
}
