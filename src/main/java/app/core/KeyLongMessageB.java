package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryB. */
public class KeyLongMessageB extends KeyLongMessage {
    public KeyLongMessageB(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
