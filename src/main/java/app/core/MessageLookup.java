package app.core;

import com.lanvedor.jid.Jid;

import java.util.List;

/** Finds the channel posts the app holds. */
public class MessageLookup {
    public final MessageStore store;

    public MessageLookup(MessageStore store) {
        this.store = store;
    }

    /** The channel's post with the server id, or null when the app does not hold it. */
    public MessageModel findByServerId(Jid chat, long serverId) {
        List<MessageModel> posts = store.channelMessages.get(chat);
        for (MessageModel post : posts == null ? List.<MessageModel>of() : posts) {
            if (post.serverId == serverId) {
                return post;
            }
        }
        return null;
    }
}
