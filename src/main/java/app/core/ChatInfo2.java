package app.core;

/** A contact or chat as the lists show it, with the jid of its chat. */
public class ChatInfo2 {
    public final ChatKey chatJid;
    /** The same jid as chatJid, under the name most callers read. */
    public final ChatKey jid;

    public ChatInfo2(ChatKey chatJid) {
        this.chatJid = chatJid;
        this.jid = chatJid;
    }

    /** The chat's jid when it is of the given jid class, else null. */
    public com.lanvedor.jid.Jid getJid(Class jidClass) {
        return jidClass.isInstance(jid) ? (com.lanvedor.jid.Jid) jid : null;
    }
}
