package app.core;

import java.util.HashSet;
import java.util.Set;

/** The groups linked to the community. */
public class GroupLinkHelper {
    public final Set<GroupInfo> linked = new HashSet<>();

    public boolean isLinked(GroupInfo group) {
        return linked.contains(group);
    }
}
