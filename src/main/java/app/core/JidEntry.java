package app.core;

import com.lanvedor.jid.UserJid;

import java.util.Set;

/** A user's jid with a set of values gathered for it, a count and a flag. */
public class JidEntry {
    public final UserJid jid;
    public final Set set;
    public final int count;
    public final boolean flag;

    public JidEntry(UserJid jid, Set set, int count, boolean flag) {
        this.jid = jid;
        this.set = set;
        this.count = count;
        this.flag = flag;
    }
}
