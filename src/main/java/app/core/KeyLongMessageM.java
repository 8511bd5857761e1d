package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryM. */
public class KeyLongMessageM extends KeyLongMessage {
    public KeyLongMessageM(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
