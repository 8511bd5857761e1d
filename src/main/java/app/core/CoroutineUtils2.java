package app.core;

import kotlin.coroutines.Continuation;

/** Collects a flow and gives back the failure that ended it, or null (kotlinx's catchImpl). */
public final class CoroutineUtils2 {
    private CoroutineUtils2() {
    }

    public static Object awaitValue(Continuation continuation, FlowSource source, FlowCollector collector) {
        return kotlinx.coroutines.flow.FlowKt.catchImpl(source, collector, continuation);
    }
}
