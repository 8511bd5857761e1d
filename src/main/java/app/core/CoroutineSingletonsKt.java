/*
 * Gives Java callers Kotlin's COROUTINE_SUSPENDED marker, the value a suspending call returns when
 * it pauses.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineSingletonsKt extends CoroutineSingletonsBase {
    public static final Object coroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
