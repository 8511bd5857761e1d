package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryO. */
public class KeyLongMessageO extends KeyLongMessage {
    public KeyLongMessageO(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
