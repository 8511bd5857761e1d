/*
 * Suspends the coroutine of the continuation for the given milliseconds through kotlinx's delay.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Suspending waits.
 */
public class DelayUtils {
    public static Object delay(Continuation continuation, long millis) {
        return DelayKt.delay(millis, continuation);
    }
}
