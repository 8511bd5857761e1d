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
}
