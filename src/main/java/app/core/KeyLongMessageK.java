package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryK. */
public class KeyLongMessageK extends KeyLongMessage {
    public KeyLongMessageK(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
