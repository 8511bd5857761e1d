/*
 * Resume point for StateHost.processState: invokeSuspend stores the resumed value, sets label's
 * top bit and calls processState with null and this object.
 */
package app.core;

public final class StateContinuation extends ContinuationImplBase {
	public Object L$0;
	public int label;
	public Object result;
	public final StateHost this$0;

	public StateContinuation(StateHost stateHost, Consumer continuation) {
		super(continuation);
		this.this$0 = stateHost;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= 0x80000000;
		return this.this$0.processState(null, this);
	}
}
