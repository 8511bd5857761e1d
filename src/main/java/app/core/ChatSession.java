package app.core;

/** A chat while it is open: its jid, the index of its current item, and whether it is active. */
public class ChatSession {
    public final ChatKey jid;
    public int index;
    public boolean active;

    public ChatSession(ChatKey jid) {
        this.jid = jid;
    }

    public boolean isActive() {
        return active;
    }
}
