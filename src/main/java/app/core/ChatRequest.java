package app.core;

import com.lanvedor.jid.Jid;

/**
 * A request to open the chat with the jid.
 */
public class ChatRequest {
    public final Jid jid;

    public ChatRequest(Jid jid) {
        this.jid = jid;
    }
}
