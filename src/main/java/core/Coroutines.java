package core;

import app.core.Clock;

/** Starts a suspend block as a coroutine of a scope. */
public final class Coroutines {
    private Coroutines() {
    }

    public static kotlinx.coroutines.Job launch(kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        return Clock.launch(block, scope);
    }
}
