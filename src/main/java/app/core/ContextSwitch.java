package app.core;

/** Runs a suspend block on another dispatcher and hands its value back to the caller. */
public final class ContextSwitch {
    private ContextSwitch() {
    }

    public static Object runOn(kotlin.coroutines.Continuation continuation, X.DispatcherContext dispatcher, kotlin.jvm.functions.Function2 block) {
        return Observables.withContext(continuation, dispatcher, block);
    }

    /**
     * Runs the block on the loader's dispatcher: a coroutine context as it is, the app's
     * {@link Dispatcher} off the main thread, on kotlinx's default dispatcher.
     */
    @SuppressWarnings("unchecked")
    public static Object withContext(kotlin.coroutines.Continuation continuation, Object dispatcher, kotlin.jvm.functions.Function2 block) {
        kotlin.coroutines.CoroutineContext context = dispatcher instanceof kotlin.coroutines.CoroutineContext
                ? (kotlin.coroutines.CoroutineContext) dispatcher : kotlinx.coroutines.Dispatchers.getDefault();
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
