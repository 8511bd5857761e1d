package app.core;

import com.lanvedor.jid.Jid;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's chats by jid, such as the channels the account follows or owns, and its role in each channel. */
public class ChatStore {
    public final Map<Jid, ChatInfo> chats = new ConcurrentHashMap<>();
    public final Map<Jid, GroupRole> roles = new ConcurrentHashMap<>();

    /** The stored chat, or null; with create, an empty chat is stored for a jid that has none. */
    public ChatInfo getChat(Jid jid, boolean create) {
        return create ? chats.computeIfAbsent(jid, key -> new ChatInfo(null)) : chats.get(jid);
    }

    /** The chat's display name: its number, as the app keeps no contact names. */
    public String getDisplayName(ChatInfo2 chat) {
        return new ContactNameFormatter2().getDisplayName(chat);
    }
}
