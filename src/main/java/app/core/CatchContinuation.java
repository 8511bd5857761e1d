package app.core;

/** The resume point of {@link FlowStateMachine}'s first-match (mode 20): it hands the result back to emit. */
public final class CatchContinuation extends ContinuationImplBase {
    public int label;
    public Object result;
    public Object spill0;
    public Object spill1;
    public final FlowStateMachine this$0;

    public CatchContinuation(FlowStateMachine machine, Consumer completion) {
        super(completion);
        this.this$0 = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
