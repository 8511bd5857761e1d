package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The flow operators the default ad media chain calls by its own names. */
public final class FlowHelpers {
    private FlowHelpers() {
    }

    /** The flow, with the action run on each result before it goes on. */
    public static CompletableFlow withCompletion(Flow flow, Object action) {
        return new CompletableFlow(FlowKt.onEach(flow, (kotlin.jvm.functions.Function2) action));
    }
}
