package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryP. */
public class KeyLongMessageP extends KeyLongMessage {
    public KeyLongMessageP(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
