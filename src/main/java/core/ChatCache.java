package core;

import app.core.ContactInfo;
import app.core.UserJid2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The chats the app knows, by jid, with whether each is a business.
 */
public class ChatCache {
    public final Map<UserJid2, ContactInfo> chats = new ConcurrentHashMap<>();

    /** The chat with the jid, or null when the app does not know it. */
    public ContactInfo getChat(UserJid2 jid) {
        return chats.get(jid);
    }

    public void putChat(ContactInfo chat) {
        chats.put((UserJid2) chat.jid, chat);
    }
}
