package X;

import app.core.OneArgFunction;
import app.core.StateStore;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** A coroutine started in a store's scope on a dispatcher, whose end can be followed. */
public final class Coroutines {
    public final Job job;

    private Coroutines(Job job) {
        this.job = job;
    }

    /** Starts the block in the store's scope, on the dispatcher's context. */
    public static Coroutines launch(StateStore store, Function2 block, DispatcherContext dispatcher, CoroutineStart start) {
        return new Coroutines(BuildersKt.launch(CoroutineScopeKt.CoroutineScope(store.getCoroutineContext()),
                dispatcher.getCoroutineContext(), start, block));
    }

    /** Calls the handler with the cause (null when it completed) once the coroutine ends. */
    public void onCompletion(OneArgFunction handler) {
        job.invokeOnCompletion((kotlin.jvm.functions.Function1) handler);
    }
}
