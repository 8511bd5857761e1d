package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryQ. */
public class KeyLongMessageQ extends KeyLongMessage {
    public KeyLongMessageQ(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
