package app.core;

/** The resume point of {@link SuspendBlockFunction}'s first-value (case 16): it hands the result back to invoke. */
public final class ConditionContinuation extends ContinuationImplBase {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final SuspendBlockFunction this$0;

    public ConditionContinuation(SuspendBlockFunction function, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this, null);
    }
}
