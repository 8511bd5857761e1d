/*
 * Resume point for MemberSuggestedGroupsManagementViewModel.loadGroups: invokeSuspend stores the
 * resumed value in result, sets label's top bit and re-calls loadGroups with null and this object.
 */
package app.core;

import com.lanvedor.community.membersuggestedgroups.MemberSuggestedGroupsManagementViewModel;

public final class MemberSuggestedGroupsContinuation2 extends ContinuationImplBase {
	public Object L$0;
	public int label;
	public Object result;
	public final MemberSuggestedGroupsManagementViewModel this$0;

	public MemberSuggestedGroupsContinuation2(MemberSuggestedGroupsManagementViewModel memberSuggestedGroupsManagementViewModel, Consumer continuation) {
		super(continuation);
		this.this$0 = memberSuggestedGroupsManagementViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The OR keeps the step bits, e.g. 2 becomes 0x80000002.
		this.label |= 0x80000000;
		return this.this$0.loadGroups(null, this);
	}
}
