package app.core;

import com.lanvedor.jid.Jid;

/** Tells a group's jid from a user's. */
public final class JidHelper {
    private JidHelper() {
    }

    /** The group the jid names, or null when it is not a group's. */
    public static GroupInfo toGroupInfo(Jid jid) {
        return jid != null && "g.us".equals(jid.server) ? new GroupInfo(jid) : null;
    }
}
