package app.core;

/** The resume point of {@link FlowStateMachine}'s on-each (mode 21): it hands the result back to emit. */
public final class PairContinuation extends ContinuationImplBase {
    public int label;
    public Object result;
    public Object spill0;
    public Object spill1;
    public final FlowStateMachine this$0;

    public PairContinuation(FlowStateMachine machine, Consumer completion) {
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
