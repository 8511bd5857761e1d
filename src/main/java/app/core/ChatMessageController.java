package app.core;

import com.lanvedor.jid.UserJid;

/**
 * Handles the messages of a chat with a business: who it is with, its ad section, and the tracking
 * events its links send.
 */
public class ChatMessageController {
    public SendEventSender eventSender;
    public UserJid targetJid;
    public ChatController chatController;

    /** The ad section of the chat, or null. */
    public AdSection adSection;

    /** The number of times the chat's messages were asked to redraw. */
    public int refreshCount;

    /** Redraws the chat's messages. */
    public void refresh() {
        refreshCount++;
    }

    /** The chat's current session, and its result as the repository loaded it. */
    public String sessionId;
    public Object cachedResult;
    public SessionRepository repository;
    public com.lanvedor.jid.UserJid jid;
    /** Whether the session's messages were loaded. */
    public boolean loaded;
    public ChatMetrics metrics = new ChatMetrics();

    /** The number of sessions begun. */
    public int sessionCount;

    /** A new session began. */
    public void onSession(String session) {
        sessionCount++;
    }

    public void onRefresh() {
        refresh();
    }

    /** The chats' sessions. */
    public interface SessionRepository {
        Object load(com.lanvedor.jid.UserJid jid, String session);
    }
}
