/*
 * Holds a community's suggested groups for the screen and the failed flag that marks the last load
 * as failed. start stores the manager and community that every other method reads, then launches
 * retrySuggestedGroups. That method calls loadGroups until a load succeeds or the retries run out.
 * Suggesting a group and the owner's decisions, the latter through the subgroupAction class, each
 * reload the groups only after the server accepts the request. Every load writes failed and, on
 * success, groups.
 */
package com.lanvedor.community.membersuggestedgroups;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.core.ArrayListFactory;
import app.core.Clock;
import app.core.ContinuationAdapter;
import app.core.MemberSuggestedGroupsContinuation2;
import app.core.ProtocolNode;
import app.core.ResultUtils;
import app.core.SuggestedGroupsRetryContinuation;
import app.core.SuggestedGroupsSubmitContinuation;

import java.util.List;

/**
 * The groups suggested for a community: loaded from the server (again after a failure, a few
 * times), suggested by a member, and approved or rejected by the owner.
 */
public class MemberSuggestedGroupsManagementViewModel extends ViewModel {
    /** The times a failed load is tried again. */
    public static final int RETRIES = 2;

    /**
     * The last list the server returned. A failed load leaves it unchanged, so the old groups stay
     * visible next to the error.
     */
    public final MutableLiveData<List<ProtocolNode>> groups = new MutableLiveData<>();
    /** True while the groups could not be loaded. */
    public final MutableLiveData<Boolean> failed = new MutableLiveData<>(false);
    /**
     * Null until start runs. loadGroups, submitSuggestedGroups and the decision path all
     * dereference it.
     */
    public MemberSuggestedGroupsManager manager;
    public String community;

    /** Starts the community's groups loading, with retries. */
    public void start(MemberSuggestedGroupsManager manager, String community) {
        this.manager = manager;
        this.community = community;
        // With RETRIES at 2, the groups are requested at most three times per start.
        Clock.launch((scope, completion) -> retrySuggestedGroups(null, (Continuation) completion, null, RETRIES), ViewModelKt.getViewModelScope(this));
    }

    /** Loads the suggested groups once: true when they were loaded. */
    public Object loadGroups(Object unused, Continuation continuation) {
        MemberSuggestedGroupsContinuation2 frame;
        // A frame of this type with the high label bit set means the fetch is resuming, so the
        // frame is reused with the bit cleared. Otherwise a new frame wraps the caller.
        if (continuation instanceof MemberSuggestedGroupsContinuation2 && (((MemberSuggestedGroupsContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (MemberSuggestedGroupsContinuation2) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MemberSuggestedGroupsContinuation2(this, ContinuationAdapter.wrap(continuation));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // The label moves to 1 before fetching, so a resumption after suspension goes
                // straight to reading the result.
                frame.label = 1;
                result = manager.fetchSuggestedGroups(community, null, frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // fall through
            case 1:
                ResultUtils.throwOnFailure(result);
                // A null result marks the load as failed. A list, even an empty one, clears failed
                // and replaces groups.
                failed.setValue(result == null);
                if (result != null) {
                    groups.setValue((List<ProtocolNode>) result);
                }
                // The Boolean is what retrySuggestedGroups checks to decide whether to try again.
                return Boolean.valueOf(result != null);
            default:
                throw ArrayListFactory.illegalState();
        }
    }

    /** Loads the groups, trying again up to attempts more times while the load fails. */
    public Object retrySuggestedGroups(Object unused, Continuation continuation, Object unused2, int attempts) {
        SuggestedGroupsRetryContinuation frame;
        if (continuation instanceof SuggestedGroupsRetryContinuation && (((SuggestedGroupsRetryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuggestedGroupsRetryContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuggestedGroupsRetryContinuation(this, ContinuationAdapter.wrap(continuation));
            // The remaining attempts live in the frame, so the count survives a suspension inside
            // loadGroups.
            frame.I$0 = attempts;
        }
        Object result = frame.result;
        // Each pass runs one load, either fresh (label 0) or resumed (label 1), then either
        // returns or goes round again.
        while (true) {
            if (frame.label == 0) {
                ResultUtils.throwOnFailure(result);
                frame.label = 1;
                result = loadGroups(null, frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            } else if (frame.label != 1) {
                throw ArrayListFactory.illegalState();
            }
            ResultUtils.throwOnFailure(result);
            // The loop ends on the first successful load or when no attempts remain. With attempts
            // 2 and every load failing, I$0 goes 2, 1, 0: three loads, and failed is left true.
            // Zero or negative attempts allow one load only.
            if (Boolean.TRUE.equals(result) || frame.I$0 <= 0) {
                return Unit.INSTANCE;
            }
            // Resetting the label to 0 makes the next pass start a new load and not treat the old
            // result as resumed.
            frame.I$0--;
            frame.label = 0;
        }
    }

    /** A member suggests the group; the groups are loaded again when the server took it. */
    public Object submitSuggestedGroups(String name, Continuation continuation) {
        SuggestedGroupsSubmitContinuation frame;
        if (continuation instanceof SuggestedGroupsSubmitContinuation && (((SuggestedGroupsSubmitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuggestedGroupsSubmitContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuggestedGroupsSubmitContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // A refused suggestion sets failed and skips the reload. The flag stays true until
                // a later load succeeds.
                if (!manager.suggest(community, name)) {
                    failed.setValue(true);
                    return Unit.INSTANCE;
                }
                // As in loadGroups, the label is set first so a suspended reload resumes at case 1
                // without suggesting again.
                frame.label = 1;
                result = loadGroups(null, frame);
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

    /** The owner approves or rejects the suggested group. */
    public void subgroupAction(String groupId, boolean approve) {
        // The id and decision are captured in a new action object for each click, so clicks on
        // several groups do not share state.
        MemberSuggestedGroupsManagementViewModel$subgroupAction$3 action = new MemberSuggestedGroupsManagementViewModel$subgroupAction$3(this, groupId, approve);
        Clock.launch((scope, completion) -> action.runSubgroupAction(null, (Continuation) completion), ViewModelKt.getViewModelScope(this));
    }
}
