/*
 * Resume point for CommunityMembersViewModel.loadMembers: invokeSuspend saves the resumed value in
 * result, flags label and re-enters loadMembers with this object, null and false.
 */
package app.core;

import com.lanvedor.community.CommunityMembersViewModel;

public final class CommunityMembersContinuation extends ContinuationImplBase {
	public Object L$0;
	public Object L$1;
	public boolean Z$0;
	public int label;
	public Object result;
	public final CommunityMembersViewModel this$0;

	public CommunityMembersContinuation(CommunityMembersViewModel communityMembersViewModel, Consumer continuation) {
		super(continuation);
		this.this$0 = communityMembersViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the top bit keeps any step number, e.g. label 3 becomes 0x80000003.
		this.label |= 0x80000000;
		return this.this$0.loadMembers(this, null, false);
	}
}
