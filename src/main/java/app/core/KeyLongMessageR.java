package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryR. */
public class KeyLongMessageR extends KeyLongMessage {
    public KeyLongMessageR(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
