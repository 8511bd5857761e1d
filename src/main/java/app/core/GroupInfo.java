package app.core;

/** The group a chat is with. */
public class GroupInfo {
    public final com.lanvedor.jid.Jid jid;

    public GroupInfo(com.lanvedor.jid.Jid jid) {
        this.jid = jid;
    }
}
