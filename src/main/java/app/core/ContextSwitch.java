package app.core;

/** Runs a suspend block on another dispatcher and hands its value back to the caller. */
public final class ContextSwitch {
    private ContextSwitch() {
    }

    public static Object runOn(kotlin.coroutines.Continuation continuation, X.DispatcherContext dispatcher, kotlin.jvm.functions.Function2 block) {
        return Observables.withContext(continuation, dispatcher, block);
    }
}
