/*
 * Suspend lambda of arity two whose body returns its stored int: invoke converts the first
 * argument, creates a fresh instance through create and starts it, and invokeSuspend returns the
 * value via Iterators.valueOf.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class IntSuspendLambda extends SuspendLambda implements SuspendBlock {
    public int I$0;
    public int label;

    public IntSuspendLambda(Continuation continuation) {
        super(continuation, 2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            return Iterators.valueOf(this.I$0);
        }
        // Label 0 is the only state; any other label throws the exception from
        // ArrayListFactory.resumeBeforeInvoke.
        throw ArrayListFactory.resumeBeforeInvoke();
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IntSuspendLambda intSuspendLambda = new IntSuspendLambda(continuation);
        intSuspendLambda.I$0 = ArrayListFactory.toInt(obj);
        return intSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ContinuationStarter.start((BaseContinuation) create(ArrayListFactory.toInt(obj), (Continuation) obj2));
    }
}
