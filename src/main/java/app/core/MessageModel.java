package app.core;

import com.lanvedor.jid.Jid;

/**
 * A channel post the app holds: its channel, the server's id for it and its text; whether the
 * reviewers removed it, and how many viewed it as of the latest live update.
 */
public class MessageModel {
    public final Jid chat;
    public final long serverId;
    public final String text;
    public boolean removed;
    public long views;
    public long viewsTime;

    public MessageModel(Jid chat, long serverId, String text) {
        this.chat = chat;
        this.serverId = serverId;
        this.text = text;
    }
}
