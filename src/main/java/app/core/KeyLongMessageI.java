package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryI. */
public class KeyLongMessageI extends KeyLongMessage {
    public KeyLongMessageI(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
