package app.core;

import com.lanvedor.jid.Jid;

/** The chat an open screen shows: its jid and the screen (whose props and views it uses). */
public class ChatContext {
    public final Jid chatJid;
    public final ChatActivityFragment session;

    public ChatContext(Jid chatJid, ChatActivityFragment session) {
        this.chatJid = chatJid;
        this.session = session;
    }
}
