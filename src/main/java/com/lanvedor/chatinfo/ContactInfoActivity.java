package com.lanvedor.chatinfo;

import app.core.ActivityBase2;
import app.core.ChatSessionInfo;

import com.lanvedor.jid.UserJid;

import java.util.HashMap;
import java.util.Map;

/**
 * The info screen of a contact's chat: it logs its opening once the chat info is ready and
 * shows the contact's info again when their profile changes.
 */
public class ContactInfoActivity extends ActivityBase2 {
    public final ContactState contactState = new ContactState();
    public final Map<UserJid, ChatSessionInfo> chatSessionInfos = new HashMap<>();
    public OpenLogger logger;
    public NameProvider displayNameProvider;
    public int entryPoint;
    public UserJid contactJid;
    public boolean chatInfoReady;
    /** The number of times the contact's info was shown again. */
    public int refreshCount;

    public UserJid getContactJid() {
        return contactJid;
    }

    /** The chat of the screen: the one with the contact. */
    public UserJid getChatJid() {
        return contactJid;
    }

    public boolean isChatInfoReady() {
        return chatInfoReady;
    }

    /** Shows the contact's info again. */
    public void refreshContactInfo(boolean scroll, boolean animate) {
        refreshCount++;
    }

    /** What is known of the contact's chat. */
    public static class ContactState {
        public Object chatInfo;
    }

    /** Logs that the screen was opened, from where, for whom and with how many messages. */
    public interface OpenLogger {
        void log(int entryPoint, String name, int messageCount);
    }

    /** The contact's name as shown. */
    public interface NameProvider {
        String getName();
    }
}
