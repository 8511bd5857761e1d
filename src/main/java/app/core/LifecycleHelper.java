package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;

/** androidx's repeatOnLifecycle under the app's name. */
public final class LifecycleHelper {
    private LifecycleHelper() {
    }

    /**
     * Runs the block each time the owner reaches the state and cancels it when the owner falls
     * below it; suspends until the owner is destroyed.
     */
    public static Object repeatOnLifecycle(LifecycleState state, LifecycleOwner owner, kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function2 block) {
        // The block is one of the app's lambdas, which take their continuation under the app's name.
        kotlin.jvm.functions.Function2<Object, Object, Object> appBlock = (scope, blockContinuation) -> block.invoke(scope, ContinuationAdapter.wrap(blockContinuation));
        return RepeatOnLifecycleKt.repeatOnLifecycle(owner, Lifecycle.State.valueOf(state.name()), (kotlin.jvm.functions.Function2) appBlock, continuation);
    }
}
