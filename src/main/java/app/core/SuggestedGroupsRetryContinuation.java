/*
 * Resume point for MemberSuggestedGroupsManagementViewModel.retrySuggestedGroups, with an int slot
 * I$0 and an object slot; invokeSuspend stores the resumed value, marks label and re-calls it with
 * null, this, null and 0.
 */
package app.core;

import com.lanvedor.community.membersuggestedgroups.MemberSuggestedGroupsManagementViewModel;

public final class SuggestedGroupsRetryContinuation extends ContinuationImplBase {
	public int I$0;
	public Object L$0;
	public int label;
	public Object result;
	public final MemberSuggestedGroupsManagementViewModel this$0;

	public SuggestedGroupsRetryContinuation(MemberSuggestedGroupsManagementViewModel memberSuggestedGroupsManagementViewModel, Consumer continuation) {
		super(continuation);
		this.this$0 = memberSuggestedGroupsManagementViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The OR keeps lower bits, e.g. 1 becomes 0x80000001.
		this.label |= 0x80000000;
		return this.this$0.retrySuggestedGroups(null, this, null, 0);
	}
}
