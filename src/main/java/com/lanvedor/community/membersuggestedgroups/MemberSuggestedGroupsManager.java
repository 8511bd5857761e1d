package com.lanvedor.community.membersuggestedgroups;

import kotlin.coroutines.Continuation;

import app.core.ArrayListFactory;
import app.core.BusinessAddressStore;
import app.core.MemberSuggestedGroupsContinuation;
import app.core.NodeAttribute;
import app.core.ProtocolNode;
import app.core.ResultUtils;

import java.util.List;

/**
 * A community's requests to the server's community service: the groups its members suggested,
 * suggesting one, the owner's decision on one, and its members. A community is named by its
 * owner's jid.
 */
public class MemberSuggestedGroupsManager {
    public final BusinessAddressStore connection;

    public MemberSuggestedGroupsManager(BusinessAddressStore connection) {
        this.connection = connection;
    }

    /** The community's suggested groups (id, state and name); null when the server cannot be asked. */
    public Object fetchSuggestedGroups(String community, Object unused, Continuation continuation) {
        MemberSuggestedGroupsContinuation frame;
        if (continuation instanceof MemberSuggestedGroupsContinuation && (((MemberSuggestedGroupsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (MemberSuggestedGroupsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MemberSuggestedGroupsContinuation(this, continuation);
        }
        if (frame.label != 0) {
            throw ArrayListFactory.illegalState();
        }
        ResultUtils.throwOnFailure(frame.result);
        return request(community, "suggestions", null, null);
    }

    /** Suggests a group for the community; whether the server took it. */
    public boolean suggest(String community, String name) {
        return request(community, "suggest", name, null) != null;
    }

    /** The owner approves or rejects the suggested group; whether the server took it. */
    public boolean decide(String community, String groupId, boolean approve) {
        return request(community, "decide", null, new NodeAttribute[]{new NodeAttribute("group", groupId), new NodeAttribute("approve", String.valueOf(approve))}) != null;
    }

    /** The community's groups (id, state and name); null when the server cannot be asked. */
    public List<ProtocolNode> groups(String community) {
        return request(community, "suggestions", null, null);
    }

    /** The owner links a group to the community; whether the server took it. */
    public boolean link(String community, String name) {
        return request(community, "link", name, null) != null;
    }

    /** The community's members, its owner first; null when the server cannot be asked. */
    public List<ProtocolNode> members(String community) {
        return request(community, "members", null, null);
    }

    private List<ProtocolNode> request(String community, String action, String content, NodeAttribute[] extra) {
        NodeAttribute[] attributes = {new NodeAttribute("jid", community), new NodeAttribute("action", action)};
        if (extra != null) {
            attributes = new NodeAttribute[]{attributes[0], attributes[1], extra[0], extra[1]};
        }
        ProtocolNode iq = ProtocolNode.wrap(new ProtocolNode("community", content, attributes), "iq",
                new NodeAttribute[]{new NodeAttribute("id", connection.nextId()), new NodeAttribute("type", "set")});
        ProtocolNode reply = connection.exchange(iq);
        ProtocolNode items = reply == null ? null : reply.getChild("community");
        if (items == null) {
            return null;
        }
        return java.util.Arrays.asList(items.children);
    }
}
