package app.core;

/** A kind of chat message, built by KeyLongMessageFactoryH. */
public class KeyLongMessageH extends KeyLongMessage {
    public KeyLongMessageH(FMessageKey key, long timestamp) {
        super(key, timestamp);
    }
}
