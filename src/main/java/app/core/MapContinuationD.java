package app.core;

/** The resume point of {@link FlowStateMachine}'s mapper (mode 8): it hands the result back to emit. */
public final class MapContinuationD extends ContinuationImplBase {
    public int label;
    public Object result;
    public final FlowStateMachine this$0;

    public MapContinuationD(FlowStateMachine machine, Consumer completion) {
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
