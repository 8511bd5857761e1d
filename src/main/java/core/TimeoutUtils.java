package core;

import app.core.ContinuationAdapter;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/** Runs a suspend block with a time limit. */
public final class TimeoutUtils {
    private TimeoutUtils() {
    }

    /** The block's value, or null when it takes longer than the timeout. */
    public static Object withTimeoutOrNull(Continuation continuation, Function2 block, TimeoutDuration timeout) {
        // The block is handed the timeout's continuation under the app's continuation names.
        Function2 adapted = (scope, timeoutContinuation) -> block.invoke(scope, ContinuationAdapter.wrap(timeoutContinuation));
        return TimeoutKt.withTimeoutOrNull(timeout.millis, adapted, continuation);
    }
}
