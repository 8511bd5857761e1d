package app.core;

import com.lanvedor.jid.Jid;

/** The chat a screen's state is about: its jid. */
public class ChatRef {
    public final Jid jid;

    public ChatRef(Jid jid) {
        this.jid = jid;
    }
}
