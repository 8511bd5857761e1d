package app.core;

/** A message of a chat, identified by its key, with its text. */
public class IncomingMessageEvent {
    public final FMessageKey key;
    public String text;
    /** The status's media file; null for a text message. */
    public java.io.File mediaFile;
    /** When the server took the message, in seconds; 0 when it did not say. */
    public long timestamp;
    /** Whether the message (a status) is still shown: not expired or revoked. */
    public Boolean valid;
    /** The jids the message mentions. */
    public java.util.List mentions;
    /** The media the message carries; null for a text message. */
    public MediaRef mediaRef;

    public IncomingMessageEvent(FMessageKey key) {
        this.key = key;
    }

    /** The message text; null for a message without text. */
    public String getText() {
        return text;
    }
}
