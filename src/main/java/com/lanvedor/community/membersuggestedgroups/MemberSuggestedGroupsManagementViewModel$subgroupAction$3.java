/*
 * Carries out the owner's approve or reject decision on one suggested group as a resumable suspend
 * body. runSubgroupAction first sends the decision through the view model's manager. Only when the
 * server accepts it does it reload the groups with the view model's loadGroups. The frame's label
 * tells a fresh start (0) apart from a resumption after that reload (1).
 */
package com.lanvedor.community.membersuggestedgroups;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.core.ArrayListFactory;
import app.core.ContinuationAdapter;
import app.core.ResultUtils;
import app.core.SubgroupActionContinuation;

/**
 * The owner's decision on one suggested group: sent to the server, then the groups are loaded again.
 */
public final class MemberSuggestedGroupsManagementViewModel$subgroupAction$3 {
    public final MemberSuggestedGroupsManagementViewModel this$0;
    public final String groupId;
    public final boolean approve;

    public MemberSuggestedGroupsManagementViewModel$subgroupAction$3(MemberSuggestedGroupsManagementViewModel viewModel, String groupId, boolean approve) {
        this.this$0 = viewModel;
        this.groupId = groupId;
        this.approve = approve;
    }

    public Object runSubgroupAction(Object unused, Continuation continuation) {
        SubgroupActionContinuation frame;
        if (continuation instanceof SubgroupActionContinuation && (((SubgroupActionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SubgroupActionContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SubgroupActionContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // A refused decision sets failed and returns without reloading, so the group stays
                // listed as pending.
                if (!this$0.manager.decide(this$0.community, groupId, approve)) {
                    this$0.failed.setValue(true);
                    return Unit.INSTANCE;
                }
                // The label is set before the call, so that a suspended loadGroups resumes this
                // frame at case 1 and does not send the decision twice.
                frame.label = 1;
                result = this$0.loadGroups(null, frame);
                // If loadGroups suspends, the suspension marker is passed up to the caller.
                // Otherwise control falls into case 1 with the result at once.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // fall through
            case 1:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw ArrayListFactory.illegalState();
        }
    }
}
