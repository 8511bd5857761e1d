package app.core;

import core.ContinuationRef;

/**
 * A suspending lambda: Kotlin's SuspendLambda, with the caller's continuation given before the
 * arity. A subclass may declare its {@code create} under any of the app's continuation names; the
 * library's {@code create} finds it.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements BaseContinuation, Consumer, ContinuationHandle, ContinuationRef, CoroutineFrame, ResumeHandle {
    public SuspendLambda(Object completion, int arity) {
        super(arity, (kotlin.coroutines.Continuation<Object>) completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(value, ContinuationAdapter.wrap(completion));
    }

    /** A fresh copy bound to the completion; subclasses that declare it under this name override it. */
    public Consumer create(Object value, Consumer completion) {
        return create(value, (ContinuationHandle) completion);
    }

    /** A fresh copy bound to the completion, under another continuation name. */
    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        return (ContinuationHandle) create(value, (ContinuationRef) completion);
    }

    /**
     * A fresh copy bound to the completion, under the last continuation name. A lambda that
     * declares no {@code create} is started through its {@code invoke}, as Kotlin starts any
     * suspend function.
     */
    public ContinuationRef create(Object value, ContinuationRef completion) {
        return new ContinuationAdapter(completion, (kotlin.jvm.functions.Function2<Object, Object, Object>) (Object) this, value);
    }

    /**
     * Runs a lambda for one call: a fresh copy bound to the completion when the lambda can make
     * one, else the lambda itself, from its first state.
     */
    static Object start(Object lambda, Object value, Object completion) {
        SuspendLambda suspendLambda = (SuspendLambda) lambda;
        kotlin.coroutines.Continuation fresh = suspendLambda.create(value, (kotlin.coroutines.Continuation) completion);
        if (fresh instanceof ContinuationAdapter) {
            // As Kotlin's generated create would, the lambda is bound to the caller's continuation
            // and the argument goes into its first slot (L$0, or the slot named result where the
            // lambda keeps its argument there).
            bind(suspendLambda, (kotlin.coroutines.Continuation) completion);
            try {
                java.lang.reflect.Field label = suspendLambda.getClass().getDeclaredField("label");
                label.setAccessible(true);
                label.setInt(suspendLambda, 0);
            } catch (ReflectiveOperationException noLabel) {
                // The lambda keeps no state label.
            }
            for (String slot : new String[] {"L$0", "result"}) {
                try {
                    suspendLambda.getClass().getField(slot).set(suspendLambda, value);
                    break;
                } catch (ReflectiveOperationException noSlot) {
                    // The lambda has no slot of this name.
                }
            }
            return suspendLambda.invokeSuspend(kotlin.Unit.INSTANCE);
        }
        return ((BaseContinuation) fresh).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** Makes the lambda resume the completion, in its context, when it finishes. */
    private static void bind(SuspendLambda lambda, kotlin.coroutines.Continuation completion) {
        if (completion == null) {
            return;
        }
        try {
            java.lang.reflect.Field next = kotlin.coroutines.jvm.internal.BaseContinuationImpl.class.getDeclaredField("completion");
            next.setAccessible(true);
            next.set(lambda, completion);
            java.lang.reflect.Field context = kotlin.coroutines.jvm.internal.ContinuationImpl.class.getDeclaredField("_context");
            context.setAccessible(true);
            context.set(lambda, completion.getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
