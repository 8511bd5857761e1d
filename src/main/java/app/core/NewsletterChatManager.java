package app.core;

import com.lanvedor.jid.Jid;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Makes and drops the app's channel chats and tells its listeners (screens) which ones changed. */
public class NewsletterChatManager {
    public final ChatStore chatStore;
    public final List<java.util.function.Consumer<List<GroupMemberModel>>> listeners = new CopyOnWriteArrayList<>();

    public NewsletterChatManager(ChatStore chatStore) {
        this.chatStore = chatStore;
    }

    /** The chat of a channel the account joined, from the channel's metadata. */
    public GroupMemberModel createMember(Jid channel, NewsletterMetadata metadata) {
        GroupMemberModel chat = new GroupMemberModel(metadata.name, metadata.followers, metadata.role == GroupRole.OWNER, metadata.role != GroupRole.GUEST, false);
        chat.jid = channel;
        return chat;
    }

    /** The chat with the channel's new name and follower count; the account's own settings stay. */
    public GroupMemberModel updateMemberWithMetadata(GroupMemberModel chat, Jid channel, NewsletterMetadata metadata) {
        GroupMemberModel updated = new GroupMemberModel(metadata.name, metadata.followers, chat.owned, chat.following, chat.muted);
        updated.jid = channel;
        return updated;
    }

    public void notifyMembers(List<GroupMemberModel> changed) {
        for (java.util.function.Consumer<List<GroupMemberModel>> listener : listeners) {
            listener.accept(changed);
        }
    }

    public void removeChat(Jid channel) {
        chatStore.chats.remove(channel);
    }
}
