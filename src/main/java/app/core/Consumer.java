package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The app's name for three roles of one object: a continuation that receives a result, a
 * one-argument function, and a callback that accepts a value. Implementations give one of
 * {@code resumeWith} or {@code invoke}; the other roles forward to it.
 */
public interface Consumer extends kotlin.coroutines.Continuation<Object>, Function1 {
    @Override
    default CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    default void resumeWith(Object result) {
        invoke(result);
    }

    @Override
    default Object invoke(Object value) {
        resumeWith(value);
        return kotlin.Unit.INSTANCE;
    }

    /** Hands the value to the callback. */
    default void accept(Object value) {
        invoke(value);
    }
}
