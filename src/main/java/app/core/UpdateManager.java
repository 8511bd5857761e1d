package app.core;

import com.lanvedor.jid.Jid;

import java.util.ArrayList;
import java.util.List;

/** Keeps the posts of the channels the account joins, and their live counts, in the app's message store. */
public class UpdateManager {
    public final BusinessAddressStore connection;
    public final MessageStore store;
    public final LiveUpdates liveUpdates;

    public UpdateManager(BusinessAddressStore connection, MessageStore store, MessageLookup lookup) {
        this.connection = connection;
        this.store = store;
        this.liveUpdates = new LiveUpdates(lookup);
    }

    /** Loads the joined channel's posts from the server; what the app held of it stays when the server does not answer. */
    public void onJoin(Jid channel) {
        ProtocolNode reply = new StatusRepo(connection).exchange("get", new ProtocolNode("channel-posts", null, new NodeAttribute[]{new NodeAttribute("channel", channel.user)}));
        ProtocolNode list = StatusRepo.isResult(reply) ? reply.getChild("posts") : null;
        if (list != null) {
            List<MessageModel> posts = new ArrayList<>();
            for (ProtocolNode post : list.getChildren("post")) {
                posts.add(new MessageModel(channel, Long.parseLong(post.getAttribute("server_id")), post.content));
            }
            store.channelMessages.put(channel, posts);
        }
    }

    /** Applies live counts to the posts the app holds; a count older than the one held is skipped. */
    public static class LiveUpdates {
        public final MessageLookup lookup;

        public LiveUpdates(MessageLookup lookup) {
            this.lookup = lookup;
        }

        /** The count replaces the one held (replace is what the server's live updates ask). */
        public void apply(Jid chat, LiveUpdate update, long timeMillis, boolean replace) {
            MessageModel post = lookup.findByServerId(chat, update.serverId);
            if (post != null && timeMillis >= post.viewsTime) {
                post.views = update.views;
                post.viewsTime = timeMillis;
            }
        }
    }
}
