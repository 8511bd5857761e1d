package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

/** Flows the grid media picker's loaders are made of. */
public final class FlowOperators {
    private FlowOperators() {
    }

    /** The values of the flow, collected anew each time the trigger emits. */
    public static FlowSource mapFlow(FlowSource trigger, FlowSource flow) {
        return wrap(FlowKt.flatMapConcat(trigger, (value, continuation) -> flow));
    }

    /** A flow of one value: the trigger of a single load. */
    public static FlowSource once() {
        return wrap(FlowKt.flowOf(kotlin.Unit.INSTANCE));
    }

    /** A flow of the one value the load gives, loaded off the main thread when it is collected. */
    public static FlowSource of(java.util.function.Supplier<Object> load) {
        kotlinx.coroutines.flow.Flow loaded = FlowKt.flow((collector, continuation) -> ((kotlinx.coroutines.flow.FlowCollector) collector).emit(load.get(), (Continuation) continuation));
        return wrap(FlowKt.flowOn(loaded, kotlinx.coroutines.Dispatchers.getIO()));
    }

    /** The flow of what the function makes of each value. */
    public static FlowSource map(kotlinx.coroutines.flow.Flow source, java.util.function.Function<Object, Object> function) {
        return wrap(FlowKt.map(source, (value, continuation) -> function.apply(value)));
    }

    /** The flow's values, each handed to the suspending action before it goes on. */
    @SuppressWarnings("unchecked")
    public static OnEachFlow onEach(kotlinx.coroutines.flow.Flow source, kotlin.jvm.functions.Function2 action) {
        kotlinx.coroutines.flow.Flow each = FlowKt.onEach(source, action);
        return (continuation, collector) -> each.collect(collector, continuation);
    }

    private static FlowSource wrap(kotlinx.coroutines.flow.Flow flow) {
        return (continuation, collector) -> flow.collect(collector, continuation);
    }
}
