/*
 * Resume point for runSubgroupAction on the object stored in this$0, holding two object slots;
 * invokeSuspend stores the resumed value, marks label and calls runSubgroupAction with null and
 * this object.
 */
package app.core;

import com.lanvedor.community.membersuggestedgroups.MemberSuggestedGroupsManagementViewModel$subgroupAction$3;

public final class SubgroupActionContinuation extends ContinuationImplBase {
	public Object L$0;
	public Object L$1;
	public int label;
	public Object result;
	public final MemberSuggestedGroupsManagementViewModel$subgroupAction$3 this$0;

	public SubgroupActionContinuation(MemberSuggestedGroupsManagementViewModel$subgroupAction$3 subgroupActionCallback, Consumer continuation) {
		super(continuation);
		this.this$0 = subgroupActionCallback;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The OR keeps lower bits, e.g. 2 becomes 0x80000002.
		this.label |= 0x80000000;
		return this.this$0.runSubgroupAction(null, this);
	}
}
