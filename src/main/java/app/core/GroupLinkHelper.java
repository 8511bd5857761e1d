package app.core;

import com.lanvedor.community.membersuggestedgroups.MemberSuggestedGroupsManager;

import java.util.List;

/** The groups linked to one community on the server, each named by its group's number. */
public class GroupLinkHelper {
    public final MemberSuggestedGroupsManager manager;
    public final String community;

    public GroupLinkHelper(MemberSuggestedGroupsManager manager, String community) {
        this.manager = manager;
        this.community = community;
    }

    /** Whether the group is linked to the community. */
    public boolean isLinked(ChatInfo2 group) {
        List<ProtocolNode> groups = manager.groups(community);
        if (groups != null) {
            for (ProtocolNode kept : groups) {
                if ("linked".equals(kept.getAttribute("state")) && group.jid.user.equals(kept.content)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Links the group; whether the server took it. */
    public boolean link(ChatInfo2 group) {
        return manager.link(community, group.jid.user);
    }
}
