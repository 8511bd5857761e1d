package app.core;

/** A message of a chat, identified by its key, with its text: a message as lists show it. */
public class IncomingMessageEvent extends MessageItem {
    public String text;
    /** The status's media file; null for a text message. */
    public java.io.File mediaFile;
    /** Whether the message (a status) is still shown: not expired or revoked. */
    public Boolean valid;
    /** The jids the message mentions. */
    public java.util.List mentions;
    /** The media the message carries; null for a text message. */
    public MediaRef mediaRef;
    /** The picture of the sticker the message carries; null for a message without one. */
    public byte[] sticker;

    /** Who the message is from, for the chat states; null when not said. */
    public UpdateSource source;
    /** Whether a participant's changed state is committed to the group screens (0: not). */
    public int notifyMode;

    public IncomingMessageEvent(FMessageKey key) {
        this.key = key;
    }

    /** The message text; null for a message without text. */
    public String getText() {
        return text;
    }
}
