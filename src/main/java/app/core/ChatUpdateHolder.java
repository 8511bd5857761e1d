package app.core;

/** Holds what draws the chat list's rows again when a chat's messages change. */
public class ChatUpdateHolder {
    /** Draws a chat's row again. */
    public interface ChatUpdater {
        void updateChat(Jid2 jid, Object payload, ChatUpdateType type);
    }

    public final ChatUpdater chatUpdater;

    public ChatUpdateHolder(ChatUpdater chatUpdater) {
        this.chatUpdater = chatUpdater;
    }
}
