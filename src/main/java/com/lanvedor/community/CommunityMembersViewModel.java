/*
 * Requests a community's members through MemberSuggestedGroupsManager and publishes their jids in
 * members. The caller must set manager and community before loadMembers runs, since it reads both.
 * It finishes in one pass without ever suspending.
 */
package com.lanvedor.community;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanvedor.community.membersuggestedgroups.MemberSuggestedGroupsManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.core.ArrayListFactory;
import app.core.CommunityMembersContinuation;
import app.core.ContinuationAdapter;
import app.core.ProtocolNode;
import app.core.ResultUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A community's members as the server keeps them: its owner (the admin) and the members.
 */
public class CommunityMembersViewModel extends ViewModel {
    /** The members' jids, the admin first. */
    public final MutableLiveData<List<String>> members = new MutableLiveData<>();
    public MemberSuggestedGroupsManager manager;
    public String community;

    /** Loads the members; with adminsOnly, only the admin. */
    public Object loadMembers(Continuation continuation, Object unused, boolean adminsOnly) {
        CommunityMembersContinuation frame;
        // A frame of this type with the high label bit set is a resumption, so it is reused with
        // the bit cleared. Otherwise a new frame wraps the caller and keeps adminsOnly in Z$0.
        if (continuation instanceof CommunityMembersContinuation && (((CommunityMembersContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CommunityMembersContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CommunityMembersContinuation(this, ContinuationAdapter.wrap(continuation));
            frame.Z$0 = adminsOnly;
        }
        // The body never suspends, so label 0 is the only valid state and any other label throws.
        if (frame.label != 0) {
            throw ArrayListFactory.illegalState();
        }
        ResultUtils.throwOnFailure(frame.result);
        List<ProtocolNode> nodes = manager.members(community);
        List<String> jids = new ArrayList<>();
        // A null reply publishes an empty list instead of keeping the previous members.
        if (nodes != null) {
            for (ProtocolNode member : nodes) {
                // With adminsOnly, only nodes whose role is exactly "admin" pass, e.g. roles
                // admin, member, member yield one jid.
                if (!frame.Z$0 || "admin".equals(member.getAttribute("role"))) {
                    jids.add(member.getAttribute("jid"));
                }
            }
        }
        members.setValue(jids);
        return Unit.INSTANCE;
    }
}
