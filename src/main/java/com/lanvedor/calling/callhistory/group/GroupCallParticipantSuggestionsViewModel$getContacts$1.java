/*
 * Waits for the suggestions view model's contactSource job to finish, returning null at once if no
 * job was ever launched. On its first entry (label 0) it checks the incoming result, sets label to
 * 1 and joins the job; if the join suspends, it returns the suspension marker. On resume with
 * label 1, it checks the result again and returns Unit. Any other label throws. create and invoke
 * each build a new instance bound to the same view model.
 */
package com.lanvedor.calling.callhistory.group;

import app.core.ArrayListFactory;
import app.core.ContinuationHandle;
import app.core.PasskeyStatus;
import app.core.ResultUtils;
import app.core.ResumableLambda;
import app.core.SuspendBlock;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.Units;

public final class GroupCallParticipantSuggestionsViewModel$getContacts$1 extends ResumableLambda implements SuspendBlock {
    public int label;
    public final GroupCallParticipantSuggestionsViewModel this$0;

    public GroupCallParticipantSuggestionsViewModel$getContacts$1(GroupCallParticipantSuggestionsViewModel viewmodel, ContinuationHandle continuation) {
        super(continuation, 2);
        this.this$0 = viewmodel;
    }

    @Override
    public final Object invokeSuspend(Object suspended) {
        CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw ArrayListFactory.newResumeError();
            }
            ResultUtils.checkResult(suspended);
        } else {
            ResultUtils.checkResult(suspended);
            PasskeyStatus passkeyStatus = this$0.contactSource;
            if (passkeyStatus == null) {
                return null;
            }
            // The label is set before joining so that, if the join suspends, the resumed call
            // takes the label-1 branch.
            this.label = 1;
            if (passkeyStatus.join(this) == suspendedMarker) {
                return suspendedMarker;
            }
        }
        return Units.UNIT;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new GroupCallParticipantSuggestionsViewModel$getContacts$1(this$0, continuation);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        ContinuationHandle continuation = (ContinuationHandle) completion;
        return Units.runLambda(new GroupCallParticipantSuggestionsViewModel$getContacts$1(this$0, continuation));
    }
}
