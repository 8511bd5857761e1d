/*
 * Lets Java start a coroutine from an untyped block, in the scope's context plus the given
 * elements, which replace matching ones, scheduled at once.
 */
package X;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts a coroutine in a scope, with extra context elements.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineContext context, Object block, CoroutineScope scope) {
        // A block that is not a Function2 throws ClassCastException here.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (Function2) block);
    }
}
