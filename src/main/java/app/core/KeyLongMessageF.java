package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryF. */
public class KeyLongMessageF extends KeyLongMessage {
    public KeyLongMessageF(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
