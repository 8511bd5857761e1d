package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A transform step of a combined flow: runs a suspending call, then emits what it gave to the
 * collector, resuming the caller when both are done.
 */
public final class EmitStep extends ContinuationImplBase {
    private final kotlinx.coroutines.flow.FlowCollector collector;
    private final kotlin.jvm.functions.Function1<Object, Object> call;
    private int label;

    private EmitStep(kotlinx.coroutines.flow.FlowCollector collector, kotlin.jvm.functions.Function1<Object, Object> call, Continuation completion) {
        super(completion);
        this.collector = collector;
        this.call = call;
    }

    /** Emits the call's value; the call is given the continuation to resume with it. */
    public static Object run(Object collector, kotlin.jvm.functions.Function1<Object, Object> call, Object completion) {
        return new EmitStep((kotlinx.coroutines.flow.FlowCollector) collector, call, (Continuation) completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                label = 1;
                result = call.invoke(this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the value came at once
            case 1:
                ResultUtils.throwOnFailure(result);
                label = 2;
                if (collector.emit(result, this) == suspended) {
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                ResultUtils.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
