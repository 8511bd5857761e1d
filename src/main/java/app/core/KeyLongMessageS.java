package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryS. */
public class KeyLongMessageS extends KeyLongMessage {
    public KeyLongMessageS(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
