/*
 * Resume point for SmartListsViewModel.loadSmartLists: invokeSuspend stores the resumed value in
 * result, marks label and calls loadSmartLists with this object.
 */
package app.core;

import com.lanvedor.marketingmessage.audienceselector.viewmodel.SmartListsViewModel;

public final class SmartListsContinuation extends ContinuationImplBase {
	public Object L$0;
	public int label;
	public Object result;
	public final SmartListsViewModel this$0;

	public SmartListsContinuation(SmartListsViewModel smartListsViewModel, Consumer continuation) {
		super(continuation);
		this.this$0 = smartListsViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The OR keeps lower bits, e.g. 1 becomes 0x80000001.
		this.label |= 0x80000000;
		return this.this$0.loadSmartLists(this);
	}
}
