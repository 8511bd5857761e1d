package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryN. */
public class KeyLongMessageN extends KeyLongMessage {
    public KeyLongMessageN(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
