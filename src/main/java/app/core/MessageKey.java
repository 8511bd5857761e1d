package app.core;

/**
 * Identifies a message: the chat it belongs to, whether this device sent it, and its id.
 */
public class MessageKey {
    public static final MessageKey DEFAULT_INSTANCE = new MessageKey();

    public String remoteJid_;
    public boolean fromMe_;
    public String id_;
}
