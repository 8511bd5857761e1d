package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryJ. */
public class KeyLongMessageJ extends KeyLongMessage {
    public KeyLongMessageJ(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
