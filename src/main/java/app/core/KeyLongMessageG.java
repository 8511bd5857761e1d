package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryG. */
public class KeyLongMessageG extends KeyLongMessage {
    public KeyLongMessageG(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
