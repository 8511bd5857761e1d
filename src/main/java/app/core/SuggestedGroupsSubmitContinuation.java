/*
 * Resume point for MemberSuggestedGroupsManagementViewModel.submitSuggestedGroups, holding two
 * object slots; invokeSuspend stores the resumed value, marks label and re-calls it with null and
 * this object.
 */
package app.core;

import com.lanvedor.community.membersuggestedgroups.MemberSuggestedGroupsManagementViewModel;

public final class SuggestedGroupsSubmitContinuation extends ContinuationImplBase {
	public Object L$0;
	public Object L$1;
	public int label;
	public Object result;
	public final MemberSuggestedGroupsManagementViewModel this$0;

	public SuggestedGroupsSubmitContinuation(MemberSuggestedGroupsManagementViewModel memberSuggestedGroupsManagementViewModel, Consumer continuation) {
		super(continuation);
		this.this$0 = memberSuggestedGroupsManagementViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The OR keeps lower bits, e.g. 3 becomes 0x80000003.
		this.label |= 0x80000000;
		return this.this$0.submitSuggestedGroups(null, this);
	}
}
