package app.core;

/** A contact or chat as the lists show it, with the jid of its chat. */
public class ChatInfo2 {
    public final ChatKey chatJid;
    /** The same jid as chatJid, under the name most callers read. */
    public final ChatKey jid;

    public ChatInfo2(ChatKey chatJid) {
        this.chatJid = chatJid;
        this.jid = chatJid;
        this.contactJid = chatJid;
    }

    /** The chat's jid, as the call screens name it. */
    public ChatKey getChatKey() {
        return jid;
    }

    /** Whether the chat is a group. */
    public boolean isGroup() {
        return jid instanceof com.lanvedor.jid.GroupJid;
    }

    /** The chat's jid. */
    public static com.lanvedor.jid.Jid getJid(ChatInfo2 chatInfo) {
        return chatInfo.jid;
    }

    /** The chat's jid when it is of the given jid class, else null. */
    public com.lanvedor.jid.Jid getJid(Class jidClass) {
        return jidClass.isInstance(jid) ? (com.lanvedor.jid.Jid) jid : null;
    }

    /**
     * True when the chat was started from a click-to-chat ad, whose catalog is shown without
     * interaction.
     */
    public boolean isEnabled() {
        return fromAd;
    }


    /**
     * Whether the chat was started from a click-to-chat ad.
     */
    public boolean fromAd;

    /** Whether the chat is chosen in a contact picker. */
    public boolean selected;

    /** The contact's jid, as the pickers read it. */
    public ChatKey contactJid;
    /** Whether the contact comes already chosen. */
    public boolean preselected;
}
