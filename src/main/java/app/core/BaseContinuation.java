package app.core;

/** A suspending body that can be run from its current state: the state machine behind a suspend call. */
public interface BaseContinuation extends kotlin.coroutines.Continuation<Object> {
    /** Runs the body with the result of the last suspension; returns its value or the suspended marker. */
    Object invokeSuspend(Object result);
}
