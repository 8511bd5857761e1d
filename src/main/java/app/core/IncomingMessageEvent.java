package app.core;

/** A message of a chat, identified by its key, with its text. */
public class IncomingMessageEvent {
    public final FMessageKey key;
    public String text;
    /** The status's media file; null for a text message. */
    public java.io.File mediaFile;

    public IncomingMessageEvent(FMessageKey key) {
        this.key = key;
    }

    /** The message text; null for a message without text. */
    public String getText() {
        return text;
    }
}
