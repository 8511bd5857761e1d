package app.core;

import kotlin.coroutines.Continuation;

/**
 * A cold stream of values: kotlinx's Flow, whose collect the app calls as
 * {@code invoke(continuation, collector)}.
 */
public interface FlowSource extends MediaFlow {
    Object invoke(Continuation continuation, FlowCollector collector);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return invoke(continuation, FlowCollector.of((kotlinx.coroutines.flow.FlowCollector<Object>) collector));
    }
}
