package app.core;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Runs the app's compiled coroutine blocks as live data.
 */
public final class CoroutineEnv {
    /** The empty coroutine context. */
    public static final kotlin.coroutines.CoroutineContext EMPTY = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    /**
     * A live data whose block runs while it is observed: the block gets a collector, and each value
     * it emits becomes the live data's value.
     */
    public static LiveData liveDataOf(kotlin.jvm.functions.Function2 block) {
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> {
            FlowCollector2 collector = (value, completion) -> ((LiveDataScope) scope).emit(value, (Continuation) completion);
            return block.invoke(collector, continuation);
        });
    }
}
