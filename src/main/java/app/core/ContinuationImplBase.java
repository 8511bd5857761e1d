package app.core;

import core.ContinuationRef;

/**
 * The state machine of a suspend function: Kotlin's ContinuationImpl, created with the caller's
 * continuation under any of the app's names for it.
 */
public abstract class ContinuationImplBase extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements BaseContinuation, Consumer, ContinuationHandle, ContinuationRef, CoroutineFrame, ResumeHandle {
    public ContinuationImplBase(Object completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
