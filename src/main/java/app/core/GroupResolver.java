package app.core;

import com.lanvedor.jid.GroupJid;
import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/** The members of a group, as the call held in it lists them. */
public class GroupResolver {
    public final CallRepository repository;

    public GroupResolver(CallRepository repository) {
        this.repository = repository;
    }

    /** The group's members in the order they joined its call; empty for another group. */
    public List<UserJid> members(GroupJid group) {
        CallInfo callInfo = repository.getCallInfo();
        return group.equals(callInfo.groupInfo) ? new ArrayList<>(callInfo.participants.keySet()) : new ArrayList<>();
    }
}
