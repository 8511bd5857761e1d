package app.core;

/**
 * A row of a chat list: the chat it shows.
 */
public class ChatRow {
    public final ChatKey jid;

    public ChatRow(ChatKey jid) {
        this.jid = jid;
    }
}
