package app.core;

import kotlin.coroutines.Continuation;

/**
 * A collector whose emit takes the caller's continuation under the app's name {@link Consumer};
 * kotlinx's emit forwards to it.
 */
public interface FlowCollector2 extends FlowCollector {
    Object emit(Object value, Consumer completion);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return emit(value, ContinuationAdapter.wrap(continuation));
    }
}
