/*
 * Resume point for HubStateHost.processState: invokeSuspend stores the resumed value, sets label's
 * top bit and calls processState again with null and this object.
 */
package app.core;

public final class HubStateRetryContinuation extends ContinuationImplBase {
	public Object L$0;
	public int label;
	public Object result;
	public final HubStateHost this$0;

	public HubStateRetryContinuation(HubStateHost hubStateHost, Consumer continuation) {
		super(continuation);
		this.this$0 = hubStateHost;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= 0x80000000;
		return this.this$0.processState(null, this);
	}
}
