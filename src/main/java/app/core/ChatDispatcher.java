package app.core;

import com.lanvedor.jid.Jid;

import java.util.List;

/** Writes changed channel chats, and the account's role in a channel, into the app's chat store. */
public class ChatDispatcher {
    public final ChatStore chatStore;

    public ChatDispatcher(ChatStore chatStore) {
        this.chatStore = chatStore;
    }

    /** Stores each channel chat under its jid. */
    public void dispatch(List<GroupMemberModel> chats) {
        for (GroupMemberModel chat : chats) {
            chatStore.chats.put(chat.jid, chat);
        }
    }

    public void assignRole(GroupRole role, Jid channel) {
        chatStore.roles.put(channel, role);
    }
}
