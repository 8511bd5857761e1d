/*
 * A single coroutine context that holds no elements. Lookups find nothing, folding gives back the
 * initial value, and adding another context returns that context unchanged.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The empty coroutine context (Kotlin's EmptyCoroutineContext), under the name the code uses.
 */
public final class EmptyContext implements CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        // Delegates to Kotlin's empty context, so the result is null for any key.
        return EmptyCoroutineContext.INSTANCE.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        // Removing a key from an empty context leaves it empty.
        return this;
    }
}
