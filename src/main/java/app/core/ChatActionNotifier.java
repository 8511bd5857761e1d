package app.core;

import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;

/** Tells an open chat of a state its user's chat reached. */
public final class ChatActionNotifier {
    private ChatActionNotifier() {
    }

    /** Only the chat with the user shows it; other open chats are left as they are. */
    public static void notifyAction(Jid chatJid, ChatContext context, UserJid userJid, ConversationType type, int action) {
        if (chatJid != null && chatJid.equals(userJid)) {
            context.session.showChatAction(type, action);
        }
    }
}
