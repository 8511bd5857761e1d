package app.core;

/**
 * A message of a chat as the message factories build it: its key and the time it was sent, in
 * milliseconds. Each kind of message (KeyLongMessageA to KeyLongMessageS) is one subclass.
 */
public abstract class KeyLongMessage extends IncomingMessageEvent {
    public final long timestamp;

    public KeyLongMessage(FMessageKey key, long timestamp) {
        super(key);
        this.timestamp = timestamp;
    }
}
